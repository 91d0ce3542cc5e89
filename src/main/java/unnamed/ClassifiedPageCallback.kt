/*
 * Handles the result of one page request for classified listings. A failure or unsuccessful
 * response stores a retry action and publishes an error. A success marks each entity as a summary
 * and appends the mapped items to the accumulated results. It then computes the next key and
 * notifies the listener, header, loading and page-map state in that order.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.library.data.NoConnectivityException

class ClassifiedPageCallback(
    private val viewModel: PageKeyedSearchResultDataSource,
    private val pageState: jjb.d<Int>,
    private val listener: kjb,
    private val page: Int,
    private val offset: Int
) : u72 {
    override fun onFailure(call: y62, t: Throwable) {
        // The retry action is stored before the error is published, so it is ready when the error
        // is shown.
        viewModel.retryAction = RetryAction(viewModel, pageState, listener)
        FirebaseCrashlytics.getInstance().recordException(t)
        t.message
        // Connectivity failures become the no-internet error and every other throwable the
        // service-unavailable error; both get code 500.
        val error = if (t is NoConnectivityException) {
            ErrorState.NoInternetError
        } else {
            ErrorState.ServiceUnavailableError
        }
        error.code = 500
        viewModel.loadingState.i(PaginationState.error(error.messageRes))
    }

    override fun onResponse(call: y62, response: xfd) {
        val apiResponse = ApiResponse<List<Classified>>(response, null)
        if (apiResponse.isSuccessful) {
            apiResponse.body
                ?.forEach { entity -> entity.internalStatus = Classified.InternalStatus.SUMMARY }
            val mapped = viewModel.buildItems(page, apiResponse.body)
            viewModel.retryAction = null
            val currentItems = viewModel.resultState.items.orEmpty()
            // A new presized list replaces the old one instead of changing it; for example, 20
            // existing items plus 10 mapped give capacity 30.
            viewModel.resultState.items = ArrayList<ResultListItem>(currentItems.size + mapped.size).apply {
                addAll(currentItems)
                addAll(mapped)
            }
            // The next key is derived from this page's offset and the pagination limit; a null
            // limit is passed when the response has no pagination.
            val nextKey = calculateNextKey(offset, apiResponse.pagination?.limit)
            viewModel.resultState.nextKey = nextKey
            listener.a(mapped, nextKey)
            // totalItems counts only listing and listing-group items, including this page's
            // items.
            viewModel.headerState.i(
                ResultsHeader(
                    items = mapped,
                    totalItems = viewModel.resultState.items.orEmpty().count { it is ResultListItem.ListingItem || it is ResultListItem.ListingGroupItem }
                )
            )
            viewModel.loadingState.i(PaginationState.END)
            // The page map is rebuilt from the whole accumulated list, not only this page.
            viewModel.resultState.items?.let { updatePageMap(toPageEntries(vw2.u0(it))) }
        } else {
            // An unsuccessful response also emits a consumable ERROR request event carrying the
            // response error.
            viewModel.retryAction = RetryAction2(viewModel, pageState, listener)
            viewModel.loadingState.i(PaginationState.error(apiResponse.error?.messageRes))
            viewModel.requestState.i(ConsumableEvent(RequestStatus.ERROR, null, apiResponse.error, null))
        }
    }
}
