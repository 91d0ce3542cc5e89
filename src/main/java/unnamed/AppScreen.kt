/*
 * A single-value enum, so a when over it needs only the EDIT_PROFILE branch to be exhaustive.
 */
package unnamed

/** Screens a profile view model can ask its fragment to open. */
enum class AppScreen {
    EDIT_PROFILE,
}
