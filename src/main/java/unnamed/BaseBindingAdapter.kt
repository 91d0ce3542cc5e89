package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.feature.classified.data.model.ItemUnit
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedBGIListFragment

/**
 * A list adapter whose rows all use the layout [layoutId], each bound with the item and the
 * handler that the subclass gives for its position (the handler is kept as the row's tag).
 */
abstract class BaseBindingAdapter(val layoutId: Int) : RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {
    class BindingHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract fun getHandlerForPosition(position: Int): Any
    abstract fun getItemForPosition(position: Int): Any

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val handler = getHandlerForPosition(position)
        holder.itemView.tag = handler
        // The rows the built screens use: the units of a new-build project.
        when (val item = getItemForPosition(position)) {
            is ItemUnit -> ItemClassifiedbglilistRowBinding(holder.itemView).bind(item, handler as? ClassifiedBGIListFragment.HandlerBgiList)
        }
    }
}
