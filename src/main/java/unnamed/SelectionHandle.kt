/*
 * Decides whether a selection handle is visible and draws it with drag input attached. The
 * visibility check tests the handle position against the container's visible bounds. The
 * composable remembers its drag observer and pointer handler keyed on the same inputs, so
 * recomposition reuses them. It passes position, crossing state and line height on to Handle.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope

fun SelectionState.isHandleVisible(isStartHandle: Boolean): Boolean {
    val containerCoordinates = selectionContainerCoordinates

    // Without container coordinates or layout coordinates the handle counts as hidden.
    return if (containerCoordinates == null) false
    else {
        val layoutCoordinates = containerCoordinates.layoutCoordinates() ?: return false
        val bounds = visibleBounds(layoutCoordinates)
        isInside(handlePosition(isStartHandle), bounds)
    }
}

@Composable
fun SelectionHandle(
    isLeft: Boolean,
    kind: HandleDirection,
    selectionState: SelectionState
) {
    val dragObserver = remember(isLeft, selectionState) {
        HandleDragObserver(selectionState, isLeft)
    }

    val timeSource = remember(selectionState, isLeft) {
        // getTimeMillis returns the handle position and reads it again on each call.
        object : TimeSource {
            override fun getTimeMillis(): Long = selectionState.handlePosition(isLeft)
        }
    }

    val handlesCrossed = isReversed(selectionState.currentValue().selection)
    // The selection packs two ints into a long, and the left handle reads the high 32 bits while
    // the other reads the low 32; 0x0000000500000009 gives 5 and 9.
    val offset = when (isLeft) {
        true -> selectionState.currentValue().selection shr 32
        false -> selectionState.currentValue().selection and 0xFFFFFFFF
    }.toInt()

    // Falls back to 0 when no layout result is available.
    val squeezeMagnitude = selectionState.selectionContainerCoordinates?.layoutResult()?.let { layoutResult ->
        lineHeightAt(layoutResult.textLayout, offset)
    } ?: 0f

    val pointerHandler = remember(dragObserver) {
        PointerInputEventHandler {
            val pointerScope = this
            coroutineScope {
                pointerScope.detectHandleDrag(dragObserver)
            }
        }
    }

    Handle(
        timeSource,
        isLeft,
        kind,
        handlesCrossed,
        squeezeMagnitude = squeezeMagnitude,
        modifier = Modifier.pointerInput(dragObserver, pointerHandler)
    )
}
