/*
 * Builds a PagedService that joins a source factory and a snapshot callback to dispatchers made
 * from the shared fetch and notification executors.
 */
package unnamed

object ServiceFactory {

    @JvmStatic
    fun createService(
        source: PagedSource.Factory,
        callback: PagedListSnapshot.Callback,
    ): PagedService<*> {
        val executor = TaskExecutors.fetchExecutor
        DispatcherAdapter.from(executor)
        val fetchExecutor = DispatcherAdapter.from(executor)
        // The data source and its source-factory wrapper both use the same fetch dispatcher that
        // is also handed to the service.
        val dataSource = DataSourceAdapter(fetchExecutor, DispatchingSourceFactory(fetchExecutor, source))
        val notificationExecutor = DispatcherAdapter.from(TaskExecutors.notificationExecutor)
        return PagedService(
            callback,
            dataSource,
            notificationExecutor,
            fetchExecutor
        )
    }
}
