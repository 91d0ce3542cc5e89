/*
 * Runs one page load from the fetcher's source and hands the result back to the fetcher. An
 * invalidated source only sets the fetcher's weight flag. Otherwise delivery is launched on
 * fetchDispatcher in the caller's scope, so invoke returns before onPageLoaded or onLoadError
 * runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadScheduler<TItem : Any, TAll : Any>(
    private val fetcher: Fetcher<TItem, TAll>,
    private val callback: PageSource.Params<TItem>,
    private val config: CustomContentItemConverter,
) {

    suspend fun CoroutineScope.invoke() {
        val source = fetcher.source
        val result = source.load(callback)
        if (source.invalidationTracker.invalid) {
            fetcher.weight.set(true)
        } else {
            launch(fetcher.fetchDispatcher) {
                when (result) {
                    is PageSource.Result.Page -> {
                        fetcher.onPageLoaded(config, result)
                    }
                    is PageSource.Result.Failure -> {
                        // Errors are dropped once weight has been set.
                        if (!fetcher.weight.get()) fetcher.onLoadError(config, result.throwable)
                    }
                }
            }
        }
    }

}
