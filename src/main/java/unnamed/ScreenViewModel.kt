/*
 * On dispose, a stored press is turned into an emitted cancel and the stored value is cleared,
 * even without an interaction source. Nothing happens when no press is stored.
 */
package unnamed

// Cancels a pending press when disposed.
class ScreenViewModel(val pressState: GraphicsLayerConfig, val interactionSource: ScreenArgs?) : DisposableHandle2 {
    override fun dispose() {
        (pressState.value as PressInteraction.Press?)?.let { press ->
            val cancel = PressInteraction.Cancel(press)
            interactionSource?.tryEmit(cancel)
            pressState.value = null
        }
    }
}
