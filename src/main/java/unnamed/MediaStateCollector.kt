/*
 * When a collected identifier equals the model's own identifier, it writes this collector's
 * identifier as pageIdentifier. Without a media state, it does nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class MediaStateCollector(private val model: MediaModel, private val identifier: String) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value == model.info.identifier) {
            val mediaState = model.mediaState
            if (mediaState != null) {
                mediaState.mutable.update { current -> current.copy(pageIdentifier = identifier) }
            }
        }
    }
}
