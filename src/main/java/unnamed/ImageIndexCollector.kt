/*
 * While suspended, collects the page indexes that PageIndexReader reads from the router, starting
 * from 0, and passes each emitted value through PageIndexEmitter to onPageChanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ImageIndexCollector(
    private val source: NavigationRouter,
    private val onPageChanged: (Int) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        SnapshotFlows.observe(PageIndexReader(source, 0)).collect(PageIndexEmitter(onPageChanged))
    }
}
