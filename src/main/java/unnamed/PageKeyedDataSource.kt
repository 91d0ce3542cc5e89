package unnamed

/**
 * Data source for page-keyed content, loading pages before or after a given key.
 *
 * @param Key Type of data used to query Value types out of the [DataSourceBase].
 * @param Value Type of items being loaded by the [DataSourceBase].
 */
@ActivityResultAnnotation
abstract class PageKeyedDataSource<Key : Any, Value : Any> :
    DataSourceBase<Key, Value>(DataSourceBase.Type.PAGE_KEYED) {

    /**
     * Holder object for inputs to [loadInitial].
     *
     * @param Key Type of data used to query pages.
     */
    class LoadInitialParams<Key : Any>(
        /**
         * Requested number of items to load.
         */
        @JvmField val requestedLoadSize: Int,
    )

    /**
     * Holder object for inputs to [loadBefore] and [loadAfter].
     *
     * @param Key Type of data used to query pages.
     */
    class LoadParams<Key : Any>(
        /**
         * Load items before/after this key.
         */
        @JvmField val key: Key,
        /**
         * Requested number of items to load.
         */
        @JvmField val loadSize: Int,
    )

    abstract class LoadInitialCallback<Key : Any, Value : Any>

    abstract class LoadCallback<Key : Any, Value : Any>

    /**
     * Loads the initial page.
     *
     * @param params Parameters for initial load, including requested size.
     * @param callback Callback to return initial loaded data.
     */
    abstract fun loadInitial(params: LoadInitialParams<Key>, callback: InitialLoadCallback)

    /**
     * Prepends the page before the key specified by [LoadParams.key].
     *
     * @param params Parameters for the load, including the key to load, and requested size.
     * @param callback Callback to return loaded data.
     */
    abstract fun loadBefore(params: LoadParams<Key>, callback: ContinuationDataSourceCallback)

    /**
     * Appends the page after the key specified by [LoadParams.key].
     *
     * @param params Parameters for the load, including the key to load, and requested size.
     * @param callback Callback to return loaded data.
     */
    abstract fun loadAfter(params: LoadParams<Key>, callback: ContinuationDataSourceCallback)

    /**
     * Page-keyed sources take keys from the loaded pages, never from items, so this always throws.
     */
    override fun getKey(item: Value): Key {
        throw IllegalStateException("Cannot get key by item in pageKeyedDataSource")
    }

    override suspend fun load(params: Params<Key>): BaseResult<Key, Value> {
        return when (params.type) {
            LoadType.REFRESH -> {
                val initParams = LoadInitialParams<Key>(params.requestedLoadSize)
                // The coroutine suspends until loadInitial calls back through the continuation.
                suspendCancellableCoroutine { suspendCancellableCoroutine ->
                    val callback = InitialLoadCallback(suspendCancellableCoroutine)
                    loadInitial(initParams, callback)
                }
            }
            LoadType.PREPEND -> {
                val key: Key =
                    params.key
                        ?: return BaseResult(emptyList(), null, null, 0, 0)
                suspendCancellableCoroutine { suspendCancellableCoroutine ->
                    loadBefore(
                        LoadParams(key, params.loadSize),
                        ContinuationDataSourceCallback(suspendCancellableCoroutine, false),
                    )
                }
            }
            LoadType.APPEND -> {
                val key: Key =
                    params.key
                        ?: return BaseResult(emptyList(), null, null, 0, 0)
                suspendCancellableCoroutine { suspendCancellableCoroutine ->
                    loadAfter(
                        LoadParams(key, params.loadSize),
                        ContinuationDataSourceCallback(suspendCancellableCoroutine, true),
                    )
                }
            }
            else -> throw IllegalArgumentException("Unsupported type ${params.type}")
        }
    }
}
