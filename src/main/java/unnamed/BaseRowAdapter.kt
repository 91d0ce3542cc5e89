/*
 * As in BaseBindingAdapter, the layout doubles as the view type, but getItemViewType is not
 * overridden here, so a subclass must return the layout id from it or inflate receives 0. An
 * unknown layout throws instead of giving an unbound row, so every holder always has a binding. On
 * bind, the item and handler go into variable ids 1 and 2 and are applied immediately.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.immoweb.R

/**
 * The base of ExploreRowAdapter (written from its overrides): a row's view type is its layout, which
 * is inflated and bound by the layout's binding (as the app's DataBinderMapperImpl maps the two explore
 * tiles); each row's binding is given its item ([getItem]) and its handler ([createViewHolder]).
 */
abstract class BaseRowAdapter : RecyclerView.Adapter<BaseRowAdapter.BindingHolder>() {

    abstract fun getItem(position: Int): Any

    /** The handler that the row at [i] is bound with. */
    abstract fun createViewHolder(i: Int): Any

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Only the two explore tile layouts are known. Any other view type throws
        // IllegalArgumentException after its view has already been inflated.
        return BindingHolder(when (viewType) {
            R.layout.item_homesection_explorecities -> ItemHomeSectionExploreCitiesBindingImpl(view)
            R.layout.item_homesection_explorepropertytypes -> ItemHomeSectionExplorePropertyTypesBindingImpl(view)
            else -> throw IllegalArgumentException("The layout of the row has no binding")
        })
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(VARIABLE_ITEM, getItem(position))
        holder.binding.setVariable(VARIABLE_HANDLER, createViewHolder(position))
        holder.binding.executePendingBindings()
    }

    /**
     * The holder's view is the binding's root, so the view and its binding always match.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These ids must match the variable ids that the two explore bindings use for the item and
         * the handler.
         */
        const val VARIABLE_ITEM = 1
        const val VARIABLE_HANDLER = 2
    }
}
