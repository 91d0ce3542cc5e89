/*
 * RecyclerView adapter base in which the view type equals the layout resource id, so
 * onCreateViewHolder inflates the view type directly. Only two layouts get a binding. Any other
 * layout is inflated without one, and its rows receive only the handler tag. On bind, the tag is
 * set first, so even unbound rows carry their handler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.immoweb.R

/**
 * A list adapter whose rows use the layout [layoutId] (or the subclass's per position), each bound with the item and the
 * handler that the subclass gives for its position (the handler is kept as the row's tag).
 */
abstract class BaseBindingAdapter(val layoutId: Int = 0) : RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {
    class BindingHolder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)

    abstract fun getHandlerForPosition(position: Int): Any
    abstract fun getItemForPosition(position: Int): Any

    /**
     * The default layoutId of 0 names no layout, so a subclass must either pass a real id or
     * override this method, or inflation fails.
     */
    open fun getLayoutResource(position: Int): Int = layoutId

    /**
     * Because the layout is the view type, rows with the same layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getLayoutResource(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The rows the built screens use: the units of a new-build project, by their generated binding;
        // the home's ad-focus ads, by the app's mapper.
        val binding = when (viewType) {
            R.layout.item_classifiedbglilist_row -> ItemClassifiedbglilistRowBindingImpl(null, view)
            R.layout.item_home_adfocus -> DataBindingUtil.bind<ViewDataBinding>(view)
            else -> null
        }
        return BindingHolder(view, binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val handler = getHandlerForPosition(position)
        holder.itemView.tag = handler
        // Rows without a binding stop here, with only the tag set.
        val binding = holder.binding ?: return
        // The generated binding's variables: 37 the item, 30 its handler.
        binding.setVariable(37, getItemForPosition(position))
        binding.setVariable(30, handler)
        // Applies the variables now rather than on the next frame, so a recycled row never briefly
        // shows the previous item.
        binding.executePendingBindings()
    }
}
