/*
 * Holds either a detached state or an attached one, whose expanded alignment defaults to its
 * minimized alignment.
 */
package unnamed

sealed class AlignmentState {
    class Detached : AlignmentState()
    data class Attached(
        val alwaysMinimize: Boolean = false,
        val minimizedAlignment: BiasAlignment.Horizontal = AlignmentDefaults.horizontal,
        val expandedAlignment: BiasAlignment.Horizontal = minimizedAlignment,
    ) : AlignmentState()
}
