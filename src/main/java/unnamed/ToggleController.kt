/*
 * Holds a boolean state, an optional change listener and a dispose step.
 */
package unnamed

interface ToggleController {
    var currentState: Boolean

    fun setListener(listener: ((Boolean) -> Unit)?)

    fun dispose()
}
