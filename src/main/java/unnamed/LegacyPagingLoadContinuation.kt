/*
 * Runs one load on a keyed data source and converts its result into a PageSource LoadResult.Page.
 * The first step calls dataSource.load with params. If the load completes without suspending, the
 * page is built at once; otherwise it is built from the result that arrives on resume. Either way,
 * buildResult applies the same rules for the previous and next keys.
 */
package unnamed

class LegacyPagingLoadContinuation(
    @JvmField val source: LegacyPagingSource<Any, Any>,
    @JvmField val params: KeyedDataSource.Params<Any>,
    @JvmField val loadParams: PageSource.LoadParams<Any>,
    po: Continuation2<*>
) : SuspendLambda(2, po), Function22<CoroutineScope2, Continuation2<Unit2>, Any?> {

    @JvmField
    var label = 0

    override fun create(o: Any?, po: Continuation2<*>): Continuation2<Unit2> {
        return LegacyPagingLoadContinuation(source, params, loadParams, po) as Continuation2<Unit2>
    }

    override fun invoke(para1: CoroutineScope2, para2: Continuation2<Unit2>): Any? {
        return ((create(para1, para2)) as LegacyPagingLoadContinuation).invokeSuspend(
            Unit2.INSTANCE
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = CoroutineState.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val dataSource = source.dataSource
                // Label 1 is set before loading, so a resume after suspension goes to the branch
                // that builds the page from the resumed result.
                this.label = 1
                val levelResult = dataSource.load(params, this)

                if (levelResult == state) {
                    return state
                }

                return buildResult(levelResult)
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                return buildResult(result)
            }

            else -> {
                StateCheck.fail("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // This point is reached only after StateCheck.fail, for a label other than 0 or 1.
        return null
    }


    /**
     * Keys are dropped only for an empty result at the end being loaded. For example, an empty
     * Append result with nextKey K gives nextKey null, while the same empty result for a Prepend
     * keeps K and nulls prevKey instead.
     */
    private fun buildResult(result: Any?): Any? {
        val loaded = result as KeyedDataSource.BaseResult<*>
        val companion = PageSource.LoadResult.Page.Companion
        val data = loaded.data
        val empty = data.isEmpty()
        val loadParams = this.loadParams
        return PageSource.LoadResult.Page(
            data,
            if (empty && loadParams is PageSource.LoadParams.Prepend<*>) {
                null
            } else {
                loaded.prevKey
            },
            if (!loaded.data.isEmpty() || loadParams !is PageSource.LoadParams.Append<*>) {
                loaded.nextKey
            } else {
                null
            },

            loaded.itemsBefore,
            loaded.itemsAfter
        )
    }

}
