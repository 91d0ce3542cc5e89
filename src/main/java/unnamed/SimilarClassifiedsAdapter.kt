/*
 * RecyclerView adapter that copies its holder's classifieds into items when refreshItems runs.
 * Each item is bound to an item_classifiedsection_classified row through data-binding variables:
 * the classified, a handler with its price info and the holder's data source, and the save
 * controller. The holder must be set before refreshItems is called, or the list stays empty.
 */
package unnamed

// Written from SimilarClassifiedsBinding's calls: the row adapter of the related-classifieds section, one small card (ResultItemSmallBinding) a classified.

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.immoweb.R

class SimilarClassifiedsAdapter(context: Context, private val saveController: ClassifiedSaveController) :
    RecyclerView.Adapter<SimilarClassifiedsAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    @JvmField
    var holder: ClassifiedListHolder? = null

    @JvmField
    val items = ArrayList<Classified>()

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** Takes the bound section's classifieds. */
    fun refreshItems() {
        items.clear()
        // When holder is null or returns null, the clear has already run, so the section ends up
        // with no cards.
        holder?.getClassifieds()?.let { items.addAll(it) }
        // Every row is redrawn, because the old list and the new list are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Inflating through DataBindingUtil gives each holder the binding its variables are later set
     * on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_classifiedsection_classified, parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val binding = viewHolder.binding
        val classified = items[position]
        // setVariable returns false without throwing when the layout has no variable with the
        // given id, so an id the layout lacks leaves that part of the row unbound.
        binding.setVariable(37, classified)
        // The price of a card, as the other card lists build it.
        binding.setVariable(30, ClassifiedCards.Handler(priceInfo = ClassifiedSections.buildPriceInfo(inflater.context, classified), screens = holder?.getDataSource()))
        binding.setVariable(120, saveController)
        // Applying the bindings now instead of on the next frame means a recycled row never
        // briefly shows the previous classified.
        binding.executePendingBindings()
    }
}
