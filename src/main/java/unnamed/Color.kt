/*
 * Holds four Long channels and treats two sets as equal only when PackedColor.areEqual accepts
 * every channel pair.
 */
package unnamed

class ColorSet(
    @JvmField val red: Long,
    @JvmField val green: Long,
    @JvmField val blue: Long,
    @JvmField val alpha: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ColorSet) return false
        if (!PackedColor.areEqual(this.red, other.red)) return false
        if (!PackedColor.areEqual(this.green, other.green)) return false
        if (!PackedColor.areEqual(this.blue, other.blue)) return false
        if (!PackedColor.areEqual(this.alpha, other.alpha)) return false
        return true
    }

    override fun hashCode(): Int {
        // Red, green and blue are folded through HashMixer.mix with factor 31, and alpha's hash is
        // added last; keep this in step with equals.
        val combined = HashMixer.mix(HashMixer.mix(this.red.hashCode() * 31, 31, this.green), 31, this.blue)
        return this.alpha.hashCode() + combined
    }
}
