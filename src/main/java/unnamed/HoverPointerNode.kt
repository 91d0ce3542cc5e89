/*
 * Turns pointer enter and exit events into hover interactions sent through channel. Only one Enter
 * is tracked at a time, so repeated enters are ignored and an Exit is sent only for a tracked
 * Enter. Cancel and reset emit Exit without suspending.
 */
package unnamed

class HoverPointerNode : Modifier.Node(), PointerInputModifierNode {
    var currentInteraction: HoverInteraction.Enter? = null
    lateinit var channel: ScreenArgs

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, so each event is acted on once.
        if (pass != PointerEventPass.Main) return
        when (pointerEvent.type) {
            PointerEventType.Enter -> coroutineScope.launch { emitEnter() }
            PointerEventType.Exit -> coroutineScope.launch { emitExit() }
        }
    }

    override fun onCancelPointerInput() {
        resetInteraction()
    }

    override fun onReset() {
        resetInteraction()
    }

    suspend fun emitEnter() {
        if (currentInteraction == null) {
            val interaction = HoverInteraction.Enter()
            channel.send(interaction)
            currentInteraction = interaction
        }
    }

    suspend fun emitExit() {
        currentInteraction?.let { interaction ->
            channel.send(HoverInteraction.Exit(interaction))
            currentInteraction = null
        }
    }

    fun resetInteraction() {
        currentInteraction?.let { interaction ->
            channel.tryEmit(HoverInteraction.Exit(interaction))
            currentInteraction = null
        }
    }
}
