/*
 * Attaches a PointerInputEventHandler either as a bare PointerInputHandlerNode or as a keyed
 * PointerInputElement chained onto a Modifier2. defaultState is an empty event snapshot.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

val  defaultState = PointerEventSnapshot(EmptyIterable.instance, null)

 fun pointerInputModifier(pointerInputHandler: PointerInputEventHandler): PointerInputHandlerNode {
    return PointerInputHandlerNode(null, null, pointerInputHandler)
}
 fun Modifier2.pointerInputWithKey(
    key: Any?,
    pointerInputHandler: PointerInputEventHandler
): Modifier2 {
    return then(PointerInputElement(key, null, pointerInputHandler, 6))
}
