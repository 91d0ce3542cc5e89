/*
 * Three freshness states, with an empty companion that extension members can attach to.
 */
package unnamed

enum class UpdateStatus {
    UP_TO_DATE,
    STALE,
    OUT_OF_DATE;

    companion object
}
