/*
 * Two consent modes, each with a lowercase text form for internal use.
 */
package unnamed

enum class ConsentMode(internal val text: String) {
    EXPLICIT("explicit"),
    IMPLICIT("implicit");

    companion object {
    }
}
