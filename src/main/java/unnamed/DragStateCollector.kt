/*
 * Feeds a source's interactions into DragInteractionEmitter, so isDragged follows whether any drag
 * is active.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

class DragStateCollector(val interactionSource: InteractionSource, val isDragged: MutableState<Boolean>) {
    suspend fun collectDragged() {
        // A fresh list on each call, so every collection starts with no drags.
        val draggedInteractions = ArrayList<DragInteraction.Start>()
        interactionSource.interactions
            .collect(DragInteractionEmitter(isDragged, draggedInteractions))
    }
}
