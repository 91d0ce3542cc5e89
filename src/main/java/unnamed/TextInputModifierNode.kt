/*
 * Connects a modifier node to a text input session: attaching makes it the session's active
 * client, detaching unregisters it, and layout updates are kept in observable state that
 * layoutResult reads.
 */
package unnamed

class TextInputModifierNode(
    textInputSession: TextInputAdapter,
    var textFieldState: Presenter2,
    var textInputService: TextFieldState?,
) : ModifierChain.ModifierNodeImpl(),
    TextInputModifierMarker,
    CompositionLocalReader,
    UpdateListener,
    TextInputAdapter.Client {
    var textInputSession: TextInputAdapter = textInputSession

    val layoutResultState = androidx.compose.runtime.i.b<CalculationParams?>(null)

    override val layoutResult: CalculationParams?
        get() = layoutResultState.value

    override fun onAttach() {
        // A client already present is reported as an error but is still replaced.
        if (textInputSession.activeClient != null) {
            Log2.reportError("Expected textInputModifierNode to be null")
        }
        textInputSession.activeClient = this
    }

    override fun onDetach() {
        textInputSession.unregister(this)
    }

    override fun onUpdate(value: LayoutNodeCoordinates?) {
        layoutResultState.value = value
    }

    fun findFocusNode(): Dialogue = (readCompositionLocal(CompositionLocals.dialogueLocal) as Dialogue)
}
