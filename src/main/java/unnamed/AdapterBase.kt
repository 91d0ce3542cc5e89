package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows all use the layout [layoutId]; each row view is tagged with the item
 * handler that [createItemHandler] gives for its position.
 */
abstract class AdapterBase(val layoutId: Int) : RecyclerView.Adapter<AdapterBase.RowHolder>() {
    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract fun getCount(): Int
    abstract fun createItemHandler(position: Int): Any
    abstract fun getItem(position: Int): Any

    override fun getItemCount(): Int = getCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.itemView.tag = createItemHandler(position)
    }
}
