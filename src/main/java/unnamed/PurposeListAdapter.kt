/*
 * Shows a list of section titles, purposes, hosts and text cards in a RecyclerView, choosing a
 * view type per item class and a matching holder per type. Purpose rows can be expanded; the
 * adapter remembers expanded rows by position, rebinds a row when it is toggled, and asks the
 * scroll listener to scroll to a newly expanded row. Assigning items replaces the list without
 * calling any notify method.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.usercentrics.sdk.PurposeListStyle

class PurposeListAdapter(
    private val config: PurposeListConfig,
    private val callbacks: SelectedItemScroller,
    private val scrollListener: ScrollListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Setting this neither clears expandedPositions nor notifies the RecyclerView.
     */
    var items: List<PurposeListItem> = emptyList()

    /**
     * Keyed by adapter position rather than by item, so the same index stays expanded after the
     * list changes.
     */
    private val expandedPositions = mutableSetOf<Int>()

    override fun getItemCount(): Int = items.size

    /**
     * Any item of another class reaches unreachable() instead of producing a view type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SectionTitleModel -> HEADER
        is PurposeModel -> PURPOSE_CARD
        is HostModel -> HOST_CARD
        is CardModel -> TEXT_CARD
        else -> unreachable()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, notifyItemChanged after a toggle redraws the row in
            // place instead of cross-fading between two holders.
            supportsChangeAnimations = false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is WrapperViewHolder -> holder.wrapped.text = (item as SectionTitleModel).title
            is PurposeViewHolder -> {
                val purposeItem = item as PurposeModel
                // Looked up on each bind, so a rebinding after a toggle picks up the new expanded
                // state.
                val isExpanded = expandedPositions.contains(position)
                val purposeView = holder.purposeView
                // Only the final row is flagged as last, and that flag goes to setMargins.
                val isLast = position == items.size - 1
                // The onToggle lambda captures the position from this bind and records it in
                // expandedPositions before requesting the rebind.
                purposeView.bind(
                    holder.toggleView,
                    purposeItem,
                    isExpanded,
                    onToggle = {
                        if (it) expandedPositions.add(position) else expandedPositions.remove(position)

                        // Scroll to the expanded item
                        if (it) {
                            // Reads the row's on-screen y before notifyItemChanged runs and passes
                            // it to scrollTo; collapsing a row skips the scroll.
                            val location = IntArray(2)
                            holder.itemView.getLocationOnScreen(location)
                            val yPos = location[1]
                            scrollListener.scrollTo(yPos)
                        }
                        notifyItemChanged(position)
                    },
                    scrollCallbacks = callbacks
                )
                val itemView = holder.itemView
                // Card margins come from the ucCardHorizontalMargin and ucCardVerticalMargin
                // dimensions, truncated to whole pixels by toInt.
                ViewUtils.setMargins(
                    purposeView,
                    itemView.resources.getDimension(R.dimen.ucCardHorizontalMargin).toInt(),
                    itemView.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt(),
                    isLast
                )
            }
            is HostViewHolder -> {
                val hostView = holder.hostView
                hostView.bind(item as HostModel)
                val itemView = holder.itemView
                // Host cards always pass true as the last flag, whatever their position.
                ViewUtils.setMargins(
                    hostView,
                    itemView.resources.getDimension(R.dimen.ucCardHorizontalMargin).toInt(),
                    itemView.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt(),
                    true
                )
            }
            is CardViewHolder -> holder.cardView.bind(item as CardModel)
        }
    }

    /**
     * Each view is passed to ViewUtils.visitViewTree before being wrapped; an unknown type is
     * reported through Logging.fail and yields null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when (viewType) {
            HOST_CARD -> HostViewHolder(
                config,
                HostView(parent.context).apply(ViewUtils::visitViewTree)
            )
            HEADER -> WrapperViewHolder(config, ConsentCardTextView(parent.context).apply(ViewUtils::visitViewTree))
            PURPOSE_CARD -> {
                // Purpose cards always get the BOXED style on a copy, leaving config unchanged for
                // the other holders.
                val boxedConfig = config.copy(style = PurposeListStyle.BOXED)
                PurposeViewHolder(
                    boxedConfig,
                    PurposeView(parent.context).apply(ViewUtils::visitViewTree)
                )
            }
            TEXT_CARD -> CardViewHolder(
                config,
                CardView(parent.context).apply(ViewUtils::visitViewTree)
            )
            else -> {
                Logging.fail("not implemented")
                null
            }
        }
    }

    companion object {
        /**
         * The four ids only need to be distinct and shared by getItemViewType and
         * onCreateViewHolder.
         */
        private const val HOST_CARD = 841
        private const val HEADER = 842
        private const val PURPOSE_CARD = 843
        private const val TEXT_CARD = 844
    }
}
