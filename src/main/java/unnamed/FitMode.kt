/*
 * Lists the two fit choices, with FILL first (ordinal 0) and FIT second.
 */
package unnamed

enum class FitMode {
    FILL,
    FIT,
}
