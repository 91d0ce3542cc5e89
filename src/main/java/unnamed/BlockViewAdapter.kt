/*
 * Shows a list of items in a RecyclerView, each inside its own FrameLayout holder. submitBlocks
 * replaces the list and dispatches a computed diff. Binding builds the item's view into the frame
 * and gives the frame an id, which host.generatedIds keeps per position. r empties the frame
 * again.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Objects

/** Adapter that shows each item's view inside its own frame. */
class BlockViewAdapter(val host: PagerModel, val environment: LayoutContext) :
    RecyclerView.Adapter<BlockViewAdapter.BlockViewHolder>() {

    val items = ArrayList<ButtonState<*, *, *>>()

    override fun c(): Int {
        return items.size
    }

    override fun e(position: Int): Int {
        // The view type is the ordinal of the item's type, so items of the same type share
        // recycled holders.
        return items[position].item.type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        return BlockViewHolder(Objects.requireNonNull(parent.context))
    }

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        val item = items[position]

        val view = holder.container
        // The same position always gets the same generated view id.
        view.id =
            host.generatedIds.getOrPut(position) { View.generateViewId() }

        val listener = ViewAttachCallback(holder, 1)

        // The -1, -1 sizes fill the frame in both directions. Bind adds the view without clearing
        // the frame and relies on r to have emptied it.
        view.addView(item.create(holder.itemView.context, environment, null), -1, -1)

        holder.itemView.apply {
            addOnAttachStateChangeListener(
                AttachStateListener2(listener)
            )
        }
    }

    override fun r(holder: BlockViewHolder) {
        holder.container.removeAllViews()
    }

    fun submitBlocks(items: List<ButtonState<*, *, *>>) {
        if (this.items == items) {
            return
        }

        // The diff is computed against the old contents before the list is overwritten, and the
        // updates are dispatched only after it holds the new items, so the adapter's counts match
        // the new list.
        val oldItems = this.items.snapshot()

        val result = DiffUtil.calculateDiff(
            BlockDiffCallback(
                oldItems,
                items
            )
        )

        this.items.clear()
        this.items.addAll(items)
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    class BlockViewHolder(context: Context) : RecyclerView.ViewHolder(
        FrameLayout(context)
    ) {
        val container: FrameLayout = itemView as FrameLayout
    }
}
