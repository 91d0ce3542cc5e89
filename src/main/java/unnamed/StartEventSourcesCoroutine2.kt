package unnamed

import kotlinx.coroutines.CoroutineScope

/** Forwards the current page of the pager state to the media state of [model]. */
class StartEventSourcesCoroutine2(private val model: MediaModel, private val identifier: String) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Without a pager state, this returns at once. Otherwise collection suspends until the page
     * flow ends or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val pagerState = model.pagerState
        if (pagerState != null) {
            val pageIds = FlowOps.distinct(MappedFlow(pagerState.readOnly))
            pageIds.collect(MediaStateCollector(model, identifier))
        }
    }
}
