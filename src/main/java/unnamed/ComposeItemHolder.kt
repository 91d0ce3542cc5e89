/*
 * Binds an AgencyInTheSpotlight into the holder's ComposeView, showing AgencySpotlightContent with
 * the customer's name, logo URL and total count, and forwarding clicks to onItemClicked.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight

internal class ComposeItemHolder internal constructor(view: View) :
    AgencyHeaderHolder(view) {

    override fun bind(item: AgencyInTheSpotlight) {
        // Without customerInfo, or when name or logoUrl is null, the view's content is cleared.
        val customerInfo = item.customerInfo ?: run {
            (itemView as ComposeView).setContent {}
            return
        }

        val name = customerInfo.name
        val logoUrl = customerInfo.logoUrl
        val ads = customerInfo.totalCount
        // Both fields are required, while totalCount is passed on as it is. Every branch calls
        // setContent, so content from an earlier bind is always replaced.
        if (logoUrl != null && name != null) {
            (itemView as ComposeView).setContent {
                AgencySpotlightContent(
                    name = name,
                    logoUrl = logoUrl,
                    ads = ads,
                    onClick = { onItemClicked() },
                    item = item,
                )
            }
        } else {
            (itemView as ComposeView).setContent {}
        }
    }
}
