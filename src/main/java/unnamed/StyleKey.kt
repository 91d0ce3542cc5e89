/*
 * Builds a comparable key from a few style options. The options are folded into an int flags value
 * and an inherit boolean, and the remaining fields are constants. equals and hashCode use the same
 * fields, so equal keys hash alike and the key works in hash-based collections.
 */
package unnamed

class StyleKey(
    fontScale: Int,
    secure: SecureSetting,
    isAntiAlias: Boolean,
    blur: Boolean,
) {
    /**
     * For example, isAntiAlias true, secure SecureOn and blur true give 262144 or 0x2000 = 270336;
     * blur false would also set 0x200.
     */
    val flags = (if (!isAntiAlias) 262152 else 262144) or
        (if (secure == SecureSetting.SecureOn) 0x2000 else 0) or
        (if (!blur) 0x200 else 0)

    /**
     * This is true only for Inherit, while SecureOn sets a flag bit instead, so the two settings
     * produce different keys.
     */
    val inherit = secure == SecureSetting.Inherit
    val clipToBounds = true
    val antiAlias = true
    val hinting = true
    val version = 1002

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is StyleKey && flags == (other as StyleKey).flags &&
                inherit == (other as StyleKey).inherit &&
                clipToBounds == (other as StyleKey).clipToBounds &&
                antiAlias == (other as StyleKey).antiAlias &&
                hinting == (other as StyleKey).hinting && version == (other as StyleKey).version
            ) {
                true
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        val flagsHash: Int = flags
        var result = HashUtils.combineIntBoolHash(31 * flagsHash, 31, inherit)
        result = HashUtils.combineIntBoolHash(result, 31, clipToBounds)
        result = HashUtils.combineIntBoolHash(result, 31, antiAlias)
        result = HashUtils.combineIntBoolHash(result, 31, hinting)
        // A constant false is mixed in here; it shifts every hash by the same amount, so equal
        // keys still get equal hashes.
        result = HashUtils.combineIntBoolHash(result, 31, false)
        return (result + version) * 31
    }

}
