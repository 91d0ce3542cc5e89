/*
 * Reads four seller-option values from Firebase Remote Config once, while the view model is
 * constructed, so values fetched or activated later do not change an existing instance.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SellerOptionsConfig : ViewModel() {
    val estimationFunnelUrl: String =
        FirebaseRemoteConfig.getInstance().getString("seller_options_estimation_funnel_url")
    val sellingPropertyUrl: String =
        FirebaseRemoteConfig.getInstance().getString("seller_options_selling_property_url")
    val contactUrl: String = FirebaseRemoteConfig.getInstance().getString("seller_options_contact_url")
    val displayContactItem: Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("seller_options_display_contact_item")
}
