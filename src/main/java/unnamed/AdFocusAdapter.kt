/*
 * Adapts a list of AdFocus entries to the home ad-focus item layout on top of BaseBindingAdapter.
 * For each position it builds a ClassifiedCards.Handler2 whose PriceInfo is cached per classified
 * id. On bind it attaches an AdFocusTrackingListener to TrackingView items before the base class
 * binds.
 */
package unnamed

import android.content.Context

import com.zenrinia.library.model.advertising.AdFocus
import com.zenrinia.library.model.internal.PriceInfo
import com.zenrinia.library.widget.TrackingView

import java.util.ArrayList
import unnamed.BaseBindingAdapter.BindingHolder

class AdFocusAdapter(
    private val context: Context,
    val impressionTracker: HomepageViewModel
) : BaseBindingAdapter() {

    /**
     * Keyed by classified id and never cleared here, so the first PriceInfo built for an id is
     * reused for the adapter's lifetime.
     */
    private val priceCache = mutableMapOf<Int?, PriceInfo>()

    var items: ArrayList<AdFocus>? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getLayoutResource(position: Int): Int {
        return R.layout.item_home_adfocus
    }

    override fun getHandlerForPosition(position: Int): Any {
        val classified = (getItemForPosition(position) as AdFocus).classified

        return ClassifiedCards.Handler2(
            priceInfo = classified?.let {
                // An item with no classified gets a null priceInfo and adds nothing to the cache.
                priceCache.getOrPut(classified.id) { ClassifiedSections.buildPriceInfo(context, it) }
            },
            pageTrackingType = PageTrackingType.HOMEPAGE,
            sectionType = SectionType.ADFOCUS_HOMEPAGE
        )
    }

    override fun getItemForPosition(position: Int): Any {
        // Requires items to be set and the position to lie within it; a null list fails the
        // non-null assertion.
        return items?.get(position)!!
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val view = holder.itemView

        if (view is TrackingView) {
            // A fresh listener on each bind keeps the holder, so the position is read when the
            // view is tracked rather than fixed at bind time.
            view.listener = AdFocusTrackingListener(holder, this)
        }

        super.onBindViewHolder(holder, position)
    }

}
