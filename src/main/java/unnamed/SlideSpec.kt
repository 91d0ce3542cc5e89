/*
 * Pairs a function that gives a slide offset for some Bounds with an ObservableValue of offsets
 * used for animation, and gives value equality over both.
 */
package unnamed

class SlideSpec(
    val slideOffset: (Bounds) -> PackedIntOffset,
    val animationSpec: ObservableValue<PackedIntOffset>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlideSpec) return false

        // Separately created lambdas are unequal, so two specs with equal-looking offset functions
        // usually differ.
        if (slideOffset != other.slideOffset) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int = slideOffset.hashCode()
        .times(31)
        .plus(animationSpec.hashCode())

    override fun toString(): String {
        return "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
    }
}
