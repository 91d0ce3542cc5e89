package unnamed

import unnamed.LoadStatus as LoadState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.immoweb.R

/**
 * The rows of the search result list: one per classified that [state] loaded, then one footer row
 * while a page loads, when a load failed (with a retry) or when the query found nothing. Binding
 * the last classified asks [state] for the next page.
 */
class ResultListPageAdapter(
    private val state: SearchState,
    private val menuListener: ClassifiedMenuListener?,
    private val pageTrackingType: PageTrackingType,
    private val onRetry: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ClassifiedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById<TextView>(R.id.result_title)
        val price: TextView = view.requireViewById<TextView>(R.id.result_price)
        val locality: TextView = view.requireViewById<TextView>(R.id.result_locality)
        val bedrooms: TextView = view.requireViewById<TextView>(R.id.result_bedrooms)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: View = view.requireViewById<View>(R.id.result_footer_progress)
        val message: TextView = view.requireViewById<TextView>(R.id.result_footer_message)
        val retry: View = view.requireViewById<View>(R.id.result_footer_retry)
    }

    /** How the query prices its results; rentals show a monthly price. */
    var searchParams: PriceType? = null
    private var rows: List<Classified>? = state.items
    private var loading = false
    private var loadState: SearchLoadState? = null

    /** Shows [list], or no classifieds at all for null, until the next [refresh]. */
    fun submitData(list: List<Classified>?) {
        rows = list
        notifyDataSetChanged()
    }

    /** Shows the classifieds of [state] again. */
    fun refresh() {
        rows = state.items
        notifyDataSetChanged()
    }

    fun setLoading(value: Boolean) {
        loading = value
    }

    fun setLoadState(value: SearchLoadState?) {
        loadState = value
        notifyDataSetChanged()
    }

    private fun classifiedCount(): Int = rows?.size ?: 0

    private fun hasFooter(): Boolean = when (loadState?.status) {
        LoadState.LOADING, LoadState.ERROR -> true
        LoadState.SUCCESS -> classifiedCount() == 0
        null -> false
    }

    override fun getItemCount(): Int = classifiedCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < classifiedCount()) R.layout.item_result_classified else R.layout.item_result_footer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_result_classified) ClassifiedViewHolder(view) else FooterViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ClassifiedViewHolder -> {
                val classified = rows!![position]
                bindClassified(holder, classified)
                holder.itemView.setOnClickListener {
                    ClassifiedNavigator.openClassifiedFromCard(it, classified, position, ClassifiedCards.Handler(priceType = searchParams, screens = pageTrackingType), CardSize.M_CARD, false)
                }
                // The next page is asked for after the layout pass that shows the last row.
                if (position == classifiedCount() - 1) holder.itemView.post { state.loadMore() }
            }
            is FooterViewHolder -> bindFooter(holder)
        }
    }

    companion object {
    /** Shows [classified] in a result row (also the agency listings' rows). */
    fun bindClassified(holder: ClassifiedViewHolder, classified: Classified) {
        val context = holder.itemView.context
        val property = classified.property
        holder.title.text = property?.title ?: property?.type?.name
        val transaction = classified.transaction
        val rent = transaction?.type == TransactionTypes.FOR_RENT
        val price = if (rent) transaction?.rental?.monthlyRentalPrice else transaction?.sale?.price
        holder.price.text = when {
            transaction?.hidePrice == true || price == null -> context.getString(R.string.results_price_on_request)
            rent -> context.getString(R.string.results_price_monthly, PriceFormatter.formatNumber(price, false))
            else -> context.getString(R.string.results_price, PriceFormatter.formatNumber(price, false))
        }
        val address = property?.location?.address
        holder.locality.text = listOfNotNull(address?.postalCode, address?.locality).joinToString(" ")
        val bedrooms = property?.bedroom?.count
        holder.bedrooms.text = bedrooms?.let { context.resources.getQuantityString(R.plurals.results_bedrooms, it, it) }
        holder.bedrooms.visibility = if (bedrooms == null) View.GONE else View.VISIBLE
    }

    }

    private fun bindFooter(holder: FooterViewHolder) {
        val status = loadState?.status
        holder.progress.visibility = if (status == LoadState.LOADING) View.VISIBLE else View.GONE
        holder.message.visibility = if (status == LoadState.LOADING) View.GONE else View.VISIBLE
        holder.message.setText(if (status == LoadState.ERROR) R.string.results_error else R.string.results_empty)
        holder.retry.visibility = if (status == LoadState.ERROR) View.VISIBLE else View.GONE
        holder.retry.setOnClickListener { onRetry() }
    }
}
