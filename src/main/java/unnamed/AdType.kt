/*
 * Flags for which ad formats apply; only banner defaults to on.
 */
package unnamed

data class AdType(
    val banner: Boolean = true,
    val native: Boolean = false,
    val video: Boolean = false,
) {

    public companion object Companion
}
