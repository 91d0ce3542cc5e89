package unnamed

@TypeAnnotation
class PlaceholderBoundsProvider {

    override fun equals(other: Any?): Boolean = other is PlaceholderBoundsProvider

    /**
     * hashCode is the same for every instance, matching equals.
     */
    override fun hashCode(): Int = PlaceholderBoundsProvider::class.hashCode()

    override fun toString(): String = "PlaceholderBoundsProvider(placeholderState=null)"
}
