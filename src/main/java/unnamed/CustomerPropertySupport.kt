/*
 * Supplies the adapter, observers and listeners the agency listings screen wires to its view
 * model. ClassifiedAdapter shows the loaded classifieds plus an optional footer row whose look
 * follows the last SearchLoadState. The four Function classes forward the list, the load state,
 * new queries and the bar's visibility into the adapter or the fragment. The sort and scroll
 * listeners write back into the view model, which then reloads the list or loads the next page.
 */
package unnamed

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.zenrinia.customerdetail.fragment.CustomerPropertyListFragment
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R

// The pieces the agency listings (CustomerPropertyListFragment) calls, written from its calls.

/** The classified client of the network component, which the agency listings search through. */
fun NetworkComponent.classifiedRepository(): ClassifiedApi = createNetworkClient()

/** The label of a transaction type ("for sale", "for rent"), as a string resource. */
fun TransactionTypes.getAmplitudeLabel(): Int =
    if (this == TransactionTypes.FOR_RENT) R.string.results_for_rent else R.string.results_for_sale

/**
 * What a list's rows report back to their screen; [enabled] while the screen handles it. Its
 * [saveController] saves and unsaves a card's classified (the save controller of the screen's fragment).
 */
abstract class BaseCallback(val enabled: Boolean) {
    /**
     * ClassifiedAdapter reads this lazily, on its first card bind, so a subclass may fill it after
     * the adapter is built.
     */
    abstract val saveController: ClassifiedSaveController
}

/**
 * The rows of a classified list outside the search tab (the agency listings): the result list's
 * cards (the first commit's ResultListAdapter.ClassifiedViewHolder on the card ClassifiedCards
 * lays out, with the callback's save controller), then one footer row while a page loads, when
 * the load failed or when nothing was found.
 */
class ClassifiedAdapter(
    private val imageLoader: RequestManager,
    private val pageTrackingType: PageTrackingType,
    private val callback: BaseCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * requireViewById throws as soon as the holder is created if item_result_footer lacks any of
     * the three ids, rather than failing later at bind.
     */
    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progress: View = view.requireViewById<View>(R.id.result_footer_progress)
        val message: TextView = view.requireViewById<TextView>(R.id.result_footer_message)
        val retry: View = view.requireViewById<View>(R.id.result_footer_retry)
    }

    /** How the query prices its results. */
    var sortPriceType: PriceType? = null
    /**
     * Cards fill positions 0 to rows.size - 1, and the footer, if there is one, sits at rows.size.
     */
    private var rows: List<Classified> = emptyList()
    private var loadState: SearchLoadState? = null
    /**
     * Read from the callback on the first card bind, not when the adapter is constructed.
     */
    private val saveController by lazy { callback.saveController }

    fun submitList(list: List<Classified>?) {
        rows = list.orEmpty()
        // No diff between the old and the new list is computed, so every row binds again.
        notifyDataSetChanged()
    }

    fun setLoadState(value: SearchLoadState?) {
        loadState = value
        notifyDataSetChanged()
    }

    /**
     * Example: LOADING with 20 rows puts a spinner row below them. SUCCESS with 20 rows adds
     * nothing, and SUCCESS with 0 rows shows the empty message. With no state yet there is no
     * footer.
     */
    private fun hasFooter(): Boolean = when (loadState?.status) {
        LoadStatus.LOADING, LoadStatus.ERROR -> true
        LoadStatus.SUCCESS -> rows.isEmpty()
        null -> false
    }

    /**
     * Example: 20 rows plus a footer give 21 items, with the footer at position 20.
     */
    override fun getItemCount(): Int = rows.size + if (hasFooter()) 1 else 0

    /**
     * Card view types are layout resource ids, so the footer's type stays distinct unless a card
     * uses item_result_footer itself.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < rows.size) ClassifiedCards.getLayoutResource(ClassifiedCards.getCardType(rows[position]))
        else R.layout.item_result_footer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The footer inflates as a plain view; cards inflate through DataBindingUtil because their
        // holder takes a binding.
        return if (viewType == R.layout.item_result_footer) FooterViewHolder(inflater.inflate(viewType, parent, false))
        else ResultListAdapter.ClassifiedViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false), pageTrackingType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResultListAdapter.ClassifiedViewHolder -> {
                val classified = rows[position]
                // Price info is rebuilt from the classified on every bind, and sortPriceType is
                // read at bind time, so changing it affects only the rows bound afterwards.
                holder.bind(position, classified, sortPriceType, ClassifiedSections.buildPriceInfo(holder.itemView.context, classified), saveController)
            }
            is FooterViewHolder -> {
                val status = loadState?.status
                // LOADING shows only the spinner. Any other status shows the message: the error
                // text for ERROR, the empty text otherwise. The retry view stays hidden in every
                // state.
                holder.progress.visibility = if (status == LoadStatus.LOADING) View.VISIBLE else View.GONE
                holder.message.visibility = if (status == LoadStatus.LOADING) View.GONE else View.VISIBLE
                holder.message.setText(if (status == LoadStatus.ERROR) R.string.results_error else R.string.results_empty)
                holder.retry.visibility = View.GONE
            }
        }
    }
}

/** Shows the loaded classifieds ([which] 0) in the adapter. */
class AdapterListFunction(private val adapter: ClassifiedAdapter, private val which: Int) : (List<Classified>?) -> Unit {
    override fun invoke(list: List<Classified>?) = adapter.submitList(list)
}

/** Shows where the load stands ([which] 1) in the adapter's footer row. */
class AdapterDispatchFunction(private val adapter: ClassifiedAdapter, private val which: Int) : (SearchLoadState?) -> Unit {
    override fun invoke(state: SearchLoadState?) = adapter.setLoadState(state)
}

/** A new query ([which] 0) took the list back to its top. */
class FragmentStateFunction(private val fragment: CustomerPropertyListFragment, private val which: Int) : (Query?) -> Unit {
    override fun invoke(query: Query?) {
        // When the fragment has no binding, nothing scrolls.
        fragment.binding?.listView?.scrollToPosition(0)
    }
}

/** Shows or hides the count and sort bar ([which] 2). */
class FragmentDispatchFunction(private val fragment: CustomerPropertyListFragment, private val which: Int) : (Boolean?) -> Unit {
    /**
     * A null value counts as visible: only an explicit false hides the bar.
     */
    override fun invoke(visible: Boolean?) = fragment.setFooterVisible(visible != false)
}

/** Opens the sort menu. */
class SortClickListener(private val fragment: CustomerPropertyListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing shows while the fragment has no popupMenu.
        fragment.popupMenu?.show()
    }
}

/** A sort picked in menu_resultlist_sort: the criteria take it (as the result list's) and load again. */
class CustomerSortMenuListener(private val fragment: CustomerPropertyListFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // With no criteria the pick is not consumed (false). Otherwise the same Query is changed
        // in place and set again, and LiveData still notifies for the same instance, so the view
        // model reloads.
        val query = fragment.viewModel.searchCriteria.value ?: return false
        query.applySort(item.itemId)
        item.isChecked = true
        fragment.viewModel.searchCriteria.value = query
        return true
    }
}

/** The list's [ScrollVisibilityListener] (the bar hides and shows as it scrolls), which loads the next page near the list's end. */
class CustomerPropertyScrollListener(val fragment: CustomerPropertyListFragment) : ScrollVisibilityListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        // Example: with 40 items, a last visible position of 35 (40 - 5) counts as near the end
        // and 34 does not. Only a downward scroll (dy > 0) asks for a page, so scrolling back up
        // near the end loads nothing.
        val nearEnd = manager != null && manager.findLastVisibleItemPosition() >= manager.itemCount - 5
        fragment.viewModel.onScrolled(nearEnd && dy > 0)
    }
}
