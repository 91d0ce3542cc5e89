/*
 * Pairs an alpha with an ObservableValue<Float> and gives the pair value equality, hashing and a
 * readable string.
 */
package unnamed

class Fade(@JvmField val alpha:Float, @JvmField val animationSpec:ObservableValue<Float>) {

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }

        if(other !is Fade) {
            return false
        }

        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        return java.lang.Float.compare(alpha, other.alpha) == 0 && animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        return java.lang.Float.hashCode(alpha) * 31 + animationSpec.hashCode()
    }

    override fun toString(): String {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ')'
    }
}
