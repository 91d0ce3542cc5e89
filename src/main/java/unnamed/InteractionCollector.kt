/*
 * Turns a stream of interaction events into pressed, focused and hovered counters, then mirrors
 * whether each count is positive onto a debug indication node. The counters are passed in so they
 * persist across emissions. A redraw is requested at most once per event, and only when at least
 * one flag actually flips.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector

internal class InteractionCollector<T>(
    private val pressed: IntRef,
    private val focused: IntRef,
    private val hovered: IntRef,
    private val instance: DefaultDebugIndication.DebugIndicationInstance
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Adjust our counters, and if the current state has changed, invalidate the drawing.
        when (value) {
            is PaneEvent.Progress -> pressed.element++
            is PaneEvent.Collapse -> pressed.element--
            is PaneEvent.Expand -> pressed.element--
            is EmptyMarker -> focused.element++
            is ReleaseMarker -> focused.element--
            is AddEvent -> hovered.element++
            is RemoveEvent -> hovered.element--
        }

        // A count above zero means the state is active. For example, two presses followed by one
        // release leave 1, so pressed stays true. Events of any other type leave every counter
        // unchanged, so they trigger no redraw.
        val newPressed = pressed.element > 0
        val newFocused = focused.element > 0
        val newHovered = hovered.element > 0
        var invalidated = false

        if (instance.pressed != newPressed) {
            instance.pressed = newPressed
            invalidated = true
        }

        if (instance.focused != newFocused) {
            instance.focused = newFocused
            invalidated = true
        }

        if (instance.hovered != newHovered) {
            instance.hovered = newHovered
            invalidated = true
        }

        if (invalidated) {
            DrawInvalidation.invalidate(instance)
        }
    }
}
