/*
 * Two sync modes: Automatic, a singleton whose equals, hashCode and toString are fixed to agree,
 * and Manual, a plain class.
 */
package unnamed

internal sealed class SyncMode {
    object Automatic : SyncMode() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Automatic) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = -706063583

        override fun toString(): String = "Automatic"
    }

    /**
     * Manual keeps identity equality, so two separate Manual instances never compare equal.
     */
    class Manual : SyncMode()
}
