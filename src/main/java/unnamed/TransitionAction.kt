/*
 * Transition contract: a start check, apply, a screen-key match and cancel.
 */
package unnamed

internal interface TransitionAction {
    fun canStart(): Boolean
    fun apply()
    fun accepts(screenKey: ScreenKey): Boolean
    fun cancel()
}
