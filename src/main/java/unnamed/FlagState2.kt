/*
 * Immutable pair of an enabled flag and a retry count; DEFAULT is disabled with zero retries.
 */
package unnamed

class FlagState2(
    @JvmField val enabled: Boolean,
    @JvmField val retries: Int,
) {
    companion object {
        @JvmField
        val DEFAULT = FlagState2(false, 0)
    }
}
