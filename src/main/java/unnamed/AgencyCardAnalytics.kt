package unnamed

import android.os.Bundle
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight

class AgencyCardAnalytics(val tracker: Tracker) {
    companion object {
        @JvmStatic
        fun addAgencyCardParams(bundle: Bundle, spotlight: AgencyInTheSpotlight) {
            bundle.putStringParam("traffic_type", "prod-ga4")
            bundle.putString("av_initiative", "agency_card")
            // av_category is written after this call, so it replaces any value of the same key set
            // here.
            putAgencySpotlightItems(bundle, spotlight, "agency_card_carousel")
            bundle.putString("av_category", "homepage")
            bundle.putStringParam("currency", "EUR")
            // item_id is added only when both customerInfo and its id are non-null.
            spotlight.customerInfo?.id?.let { itemId ->
                bundle.putInt("item_id", itemId.toInt())
            }
        }
    }
}
