/*
 * Fills an analytics Bundle with fixed agency-card values: GA4 production traffic, the homepage
 * category and EUR currency. It also adds the spotlight's items under the carousel list name.
 */
package unnamed

import android.os.Bundle
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight

class AgencyCardAnalytics(val tracker: AnalyticsTracker) {
    companion object {
        @JvmStatic
        fun addAgencyCardParams(bundle: Bundle, spotlight: AgencyInTheSpotlight) {
            bundle.putString("traffic_type", "prod-ga4")
            bundle.putString("av_initiative", "agency_card")
            bundle.putAgencySpotlightItems(spotlight, "agency_card_carousel")
            bundle.putString("av_category", "homepage")
            bundle.putString("currency", "EUR")
            // item_id is added only when both customer and its id are non-null.
            spotlight.customer?.id?.let { itemId ->
                bundle.putInt("item_id", itemId.toInt())
            }
        }
    }
}
