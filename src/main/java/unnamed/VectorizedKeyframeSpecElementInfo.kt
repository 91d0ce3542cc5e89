/*
 * Keyframe element holding a vector value and an easing curve; equality compares both, while
 * hashing and text also include a fixed arc mode of 0.
 */
package unnamed

public class VectorizedKeyframeSpecElementInfo<V : AnimVector>(
    public val vectorValue: V,
    public val easing: EasingCurve,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorizedKeyframeSpecElementInfo<*>) return false

        if (vectorValue != other.vectorValue) return false
        if (easing != other.easing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        // Folding in the constant 0 never separates objects that equals treats as equal, so
        // hashing stays consistent with equality.
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        // The arc mode in the text is always the constant 0 and never read from a field.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
    }
}
