/*
 * A base adapter that inflates one layout per row and fills each row in one of two ways: through
 * data binding, or, for plain views, by tagging the view with its item handler. onCreateViewHolder
 * tries createBinding once for each inflated view. onBindViewHolder then picks the path according
 * to whether that binding exists. Subclasses supply the count and the items, and may override the
 * handler and view model hooks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows all use the layout [layoutId]; each row view is tagged with the item
 * handler that [createItemHandler] gives for its position. A row with a generated binding
 * ([createBinding]) gets the item and its handler as the binding's variables, and the adapter's
 * view model ([getDataSource], where it has one) as the binding's view model.
 */
abstract class AdapterBase(val layoutId: Int) : RecyclerView.Adapter<AdapterBase.RowHolder>() {
    /**
     * binding is null when the row's layout has no generated binding; keeping it here means the
     * lookup happens once per view, not on every bind.
     */
    class RowHolder(view: View, val binding: ViewDataBinding? = null) : RecyclerView.ViewHolder(view)

    abstract fun getCount(): Int
    open fun createItemHandler(position: Int): Any? = null
    abstract fun getItem(position: Int): Any

    open fun getDataSource(): Any? = null

    override fun getItemCount(): Int = getCount()

    /** The generated binding of a row view, made by the app's data-binding mapper where the layout is tagged as one. */
    open fun createBinding(view: View): ViewDataBinding? =
        if ((view.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(view) else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params are resolved against it.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return RowHolder(view, createBinding(view))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val binding = holder.binding
        if (binding == null) {
            // On the plain path only the tag is set; the item itself is never put on the view.
            holder.itemView.tag = createItemHandler(position)
            return
        }
        // The variable ids of the item and its handler, as the generated row bindings read them.
        binding.setVariable(37, getItem(position))
        binding.setVariable(30, createItemHandler(position))
        // Skipped when there is no view model, so a recycled row keeps whatever view model it was
        // last given.
        getDataSource()?.let { binding.setVariable(120, it) }
        // Applies the variables immediately rather than on the next frame, so the row has its
        // content before RecyclerView measures it.
        binding.executePendingBindings()
    }
}
