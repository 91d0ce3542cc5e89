/*
 * Tracks active drags: each Start stays in the list until a Stop or Cancel naming it arrives, and
 * isDragged shows whether any remain.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class DragInteractionEmitter(
    val isDragged: MutableState<Boolean>,
    private val drag: ArrayList<DragInteraction.Start>) : FlowCollector<Interaction> {

    override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is DragInteraction.Start -> drag.add(interaction)
            is DragInteraction.Stop -> drag.remove(interaction.start)
            is DragInteraction.Cancel -> drag.remove(interaction.start)
        }
        // Other interaction types leave the list unchanged but still rewrite isDragged.
        isDragged.value = !drag.isEmpty()
    }

}
