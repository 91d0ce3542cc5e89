package unnamed

@TypeAnnotation
class PlaceholderBoundsProvider {

    override fun equals(other: Any?): Boolean = other is PlaceholderBoundsProvider

    /**
     * hashCode always throws, so instances cannot serve as keys in hash-based collections.
     */
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "PlaceholderBoundsProvider(placeholderState=null)"
}
