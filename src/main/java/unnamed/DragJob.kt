/*
 * Wraps each FloatValueListener it is invoked with in a DragEvent, together with the stored
 * dragState and dragScope, and suspends on parentNode.drag.
 */
package unnamed

class DragJob(
    val parentNode: DragNode.Drag.Block,
    val dragState: DragState,
    val dragScope: DragScope
) : suspend (FloatValueListener) -> Unit {

    override suspend fun `invoke`(event: FloatValueListener) {
        val dragEvent = DragEvent(
            interaction = event,
            dragState = dragState,
            dragScope = dragScope
        )
        parentNode.drag(dragEvent)
    }
}
