/*
 * Bridges a text field to the platform input method. Starting input launches a session coroutine
 * on the attached node. The stored inputRequest then receives state updates, focus rectangles and
 * layout results. Depending on what changed, updateState either pushes a new selection, restarts
 * input, or refreshes each active connection. stopInput cancels the session and clears the stylus
 * trigger's replay, and that trigger is created lazily on first use. Every update method does
 * nothing while inputRequest is null.
 */
package unnamed

import android.graphics.Rect

public class TextInputConnectionHandler : TextInputServiceAdapter() {
    /**
     * Set by each start call that finds a node; stopInput cancels and clears it.
     */
    public var inputSessionJob: Job? = null
    public var inputRequest: TextInputRequest? = null
    /**
     * Cache for stylusHandwritingTrigger; it stays null while handwriting is unsupported.
     */
    public var stylusTrigger: SharedFlowImpl? = null

    override fun startInput(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: EditCommandCallback,
        onImeAction: ImeActionCallback
    ) {
        val initializer = InputRequestInitializer(value, this, imeOptions, onEditCommand, onImeAction)
        // Without a text input node the call returns before any session is created, and
        // inputSessionJob is left unchanged.
        val node = textInputNode ?: return
        val sessionBlock = InputSessionBlock(initializer, this, node, null)
        // The session only starts while the node is attached.
        inputSessionJob = if (node.isAttached) {
            CoroutineBuilders.launch(
                node.coroutineScope(),
                null,
                CoroutineStart.UNDISPATCHED,
                SessionLauncher(node, sessionBlock, null),
                1
            )
        } else {
            null
        }
    }

    override fun startInput() {
        val node = textInputNode ?: return
        val sessionBlock = InputSessionBlock(null, this, node, null)
        // This is the same launch as the other overload, but with no request initializer; the job
        // is null when the node is detached.
        inputSessionJob = if (node.isAttached) {
            CoroutineBuilders.launch(
                node.coroutineScope(),
                null,
                CoroutineStart.UNDISPATCHED,
                SessionLauncher(node, sessionBlock, null),
                1
            )
        } else {
            null
        }
    }

    override fun stopInput() {
        val job = inputSessionJob
        job?.cancel(null)
        inputSessionJob = null
        // Resetting the replay cache drops a buffered handwriting request, so it is not replayed
        // to the next session's collector.
        val trigger = stylusHandwritingTrigger()
        if (trigger != null) {
            (trigger as SharedFlowImpl).resetReplayCache()
        }
    }

    override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
        val request = inputRequest
        if (request != null) {
            val selectionUnchanged = request.state.selection == newValue.selection
            // The previously stored state is compared before it is overwritten; this is true when
            // either the selection or the composition differs.
            val needUpdateSelection =
                !(selectionUnchanged && request.state.composition == newValue.composition)
            request.state = newValue
            val connectionCount = request.connections.size
            for (index in 0 until connectionCount) {
                val connection = request.connections[index].get()
                if (connection != null) {
                    connection.textFieldValue = newValue
                }
            }
            val controller = request.cursorAnchorController
            // Layout data is cleared under the controller lock so cursor anchor info is not built
            // from layout that matches the old value; updateTextLayoutResult refills it.
            synchronized(controller.lock) {
                controller.textFieldValue = null
                controller.offsetMapping = null
                controller.textLayoutResult = null
                controller.innerTextFieldBounds = null
                controller.decorationBoxBounds = null
            }
            // Equal old and new values mean at most the selection or composition needs pushing.
            // For example, if the stored state moved from 2..2 to 3..3 with no composition,
            // updateSelection(3, 3, -1, -1) is sent.
            if (oldValue == newValue) {
                if (needUpdateSelection) {
                    val manager = request.inputMethodManager
                    val selectionStart = newValue.selection.start
                    val selectionEnd = newValue.selection.end
                    val compositionStart = request.state.composition?.start ?: -1
                    manager.updateSelection(
                        selectionStart,
                        selectionEnd,
                        compositionStart,
                        request.state.composition?.end ?: -1
                    )
                    return
                }
            } else {
                // A changed text, or a changed composition with the same selection, needs a restart.
                if (oldValue != null && (oldValue.annotatedString.text != newValue.annotatedString.text ||
                        oldValue.selection == newValue.selection && oldValue.composition != newValue.composition)
                ) {
                    val manager = request.inputMethodManager
                    manager.systemService().restartInput(manager.view)
                    return
                }
                // Reached when oldValue is null, or when the text is unchanged and the change is
                // not composition-only. Cleared or inactive connections are skipped.
                val count = request.connections.size
                for (index in 0 until count) {
                    val connection = request.connections[index].get()
                    if (connection != null) {
                        val state = request.state
                        val manager = request.inputMethodManager
                        if (connection.isActive) {
                            connection.textFieldValue = state
                            // Extracted text goes only to connections that asked to monitor it,
                            // using each connection's own token.
                            if (connection.extractedTextMonitorMode) {
                                val token = connection.extractedTextToken
                                val text = state.toExtractedText()
                                manager.systemService().updateExtractedText(manager.view, token, text)
                            }
                            // A missing composition is sent as -1 for both ends.
                            val compositionStart = state.composition?.start ?: -1
                            val compositionEnd = state.composition?.end ?: -1
                            manager.updateSelection(
                                state.selection.start,
                                state.selection.end,
                                compositionStart,
                                compositionEnd
                            )
                        }
                    }
                }
            }
        }
    }

    override fun notifyFocusedRect(rect: FloatRect) {
        val request = inputRequest
        if (request != null) {
            request.focusedRect = Rect(
                Rounding.roundToInt(rect.left),
                Rounding.roundToInt(rect.top),
                Rounding.roundToInt(rect.right),
                Rounding.roundToInt(rect.bottom)
            )
            // The view is asked to bring the rectangle on screen only while no input connection
            // exists, and it receives a copy of the stored Rect.
            if (request.connections.isEmpty()) {
                val focused = request.focusedRect
                if (focused != null) {
                    request.view.requestRectangleOnScreen(Rect(focused))
                }
            }
        }
    }

    override fun updateTextLayoutResult(
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        layoutResult: TextLayoutResult,
        transform: RootTransform,
        innerTextFieldBounds: FloatRect,
        decorationBoxBounds: FloatRect
    ) {
        val request = inputRequest
        if (request != null) {
            val controller = request.cursorAnchorController
            synchronized(controller.lock) {
                controller.textFieldValue = value
                controller.offsetMapping = offsetMapping
                controller.textLayoutResult = layoutResult
                controller.innerTextFieldBounds = innerTextFieldBounds
                controller.decorationBoxBounds = decorationBoxBounds
                // New layout data is always stored, but cursor anchor info is recomputed only
                // while monitoring is on or an immediate request is pending.
                if (controller.monitorEnabled || controller.hasPendingImmediateRequest) {
                    controller.updateCursorAnchorInfo()
                }
            }
            return
        }
    }

    override fun startStylusHandwriting() {
        // tryEmit does not suspend; without handwriting support the request is silently dropped.
        val trigger = stylusHandwritingTrigger()
        if (trigger != null) {
            (trigger as SharedFlowImpl).tryEmit(Unit)
        }
    }

    /** Lazily creates the handwriting trigger, or returns null when handwriting is unsupported. */
    public fun stylusHandwritingTrigger(): EventFlow<Unit>? {
        val trigger = stylusTrigger
        if (trigger != null) {
            return trigger
        }
        // Returning null before creation keeps stylusTrigger null, so this check repeats on each
        // call.
        if (!HandwritingSupport.isEnabled) {
            return null
        }
        // One replayed emission and a buffer of two; extra emissions are dropped rather than
        // suspending, so tryEmit never blocks.
        val created = SharedFlows.create(1, 2, BufferOverflow.DROP_LATEST)
        stylusTrigger = created
        return created
    }
}
