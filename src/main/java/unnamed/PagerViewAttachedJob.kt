/*
 * Collects pager states until cancelled, skipping consecutive equal pairs, and posts an update for
 * each change.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

class PagerViewAttachedJob(
    private val pagerModel: PagerModel,
    private val pagerState: GestureView,
) {

    suspend operator fun invoke() {
        PagerStateFlow(pagerModel.p.stateFlow, pagerModel)
            .distinctUntilChanged()
            .collect(PagerStateEmitter(pagerState, pagerModel))
    }
}
