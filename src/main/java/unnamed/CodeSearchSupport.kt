/*
 * Supports the search-by-code tab with a screen-view tracker, a shared single-thread executor for
 * look-ups, a ViewModel and a card adapter. The ViewModel turns a typed code into one Classified
 * resource, and the adapter shows that result as a card. SearchViewModel.search sets LOADING on
 * the caller's thread, runs the request on the executor, and posts SUCCESS or ERROR back to
 * result. items maps result to a list of zero or one classified, which is the shape
 * SearchResultAdapter.submitList takes.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The code tab's screen view, sent as the SEARCH_CODE page. */
class SearchTracking(private val context: Context) {
    fun trackScreenView() = PageTracking.trackScreen(context, PageTrackingType.SEARCH_CODE, null, true, false)
}

/**
 * Created on first use and shared by every caller, so look-ups run one at a time in submission
 * order.
 */
private val codeRequests: Executor by lazy { Executors.newSingleThreadExecutor() }

/** The thread the code look-ups run on. */
fun NetworkComponent.createRequestBuilder(): Executor = codeRequests

/**
 * The code search: the classified whose code (its id) is typed, looked up on [api] from [requests].
 * An unknown code gives an ERROR whose message says so.
 */
class SearchViewModel(private val requests: Executor, private val api: ClassifiedApi) : ViewModel() {
    val bookmarks = MutableLiveData<ArrayList<String?>?>()
    val result = MutableLiveData<Resource<Classified>?>()
    /**
     * Empty while result is null or carries no data, so loading and errors show no card.
     */
    val items = result.map { listOfNotNull(it?.data) }

    /** Looks [code] up; an empty or non-numeric code clears the result. */
    fun search(code: String?) {
        // Example: " 123 " trims to 123, while "12a", "" or null give null and clear the result.
        val id = code?.trim()?.toIntOrNull()
        if (id == null) {
            result.value = null
            return
        }
        // Set synchronously, so search must be called on the main thread.
        result.value = Resource(LoadStatus.LOADING, null, null, null)
        requests.execute {
            val found = try {
                val response = api.getClassified(id).execute()
                // Any parsed body is marked FULL before the status is checked.
                val classified = response.body()
                // Loaded by id: the full classified, as ClassifiedRepository.getClassified marks it.
                classified?.internalStatus = Classified.InternalStatus.FULL
                when {
                    response.isSuccessful && classified != null -> Resource(LoadStatus.SUCCESS, classified, null, null)
                    response.code() == 404 -> failure(404, R.string.code_search_unknown)
                    else -> failure(response.code(), R.string.code_search_failed)
                }
            } catch (e: Exception) {
                // Network or parsing failures report code 0 with the generic failure message.
                failure(0, R.string.code_search_failed)
            }
            // postValue is used because this runs on the executor thread, not the main thread.
            result.postValue(found)
        }
    }

    private fun failure(code: Int, messageRes: Int) =
        Resource<Classified>(LoadStatus.ERROR, null, Error(messageRes = messageRes, code = code), null)
}

/**
 * The classified found for a code, shown as a result-list card (the first commit's
 * ResultListAdapter.ClassifiedViewHolder, with the save controller); a tap opens it.
 */
class SearchResultAdapter(private val owner: Fragment, private val onClick: (View, Classified) -> Unit) :
    RecyclerView.Adapter<ResultListAdapter.ClassifiedViewHolder>() {
    private var rows: List<Classified> = emptyList()
    /**
     * Looked up on the first bind, not when the adapter is constructed.
     */
    private val saveController by lazy { FragmentTagHelper.findSaveController(owner) }

    fun submitList(list: List<Classified>) {
        rows = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The view type is the card's layout resource, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int = ClassifiedCards.getLayoutResource(ClassifiedCards.getCardType(rows[position]))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResultListAdapter.ClassifiedViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(owner.requireContext()), viewType, parent, false), PageTrackingType.SEARCH_CODE
    )

    override fun onBindViewHolder(holder: ResultListAdapter.ClassifiedViewHolder, position: Int) {
        val classified = rows[position]
        holder.bind(null, classified, null, ClassifiedSections.buildPriceInfo(holder.itemView.context, classified), saveController)
        // The listener is replaced on each bind, so a recycled holder opens the classified now at
        // its position.
        holder.itemView.setOnClickListener { onClick(it, classified) }
    }
}
