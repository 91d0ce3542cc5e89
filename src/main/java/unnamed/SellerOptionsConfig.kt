package unnamed

import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigValues

class SellerOptionsConfig : ViewModel() {
    /**
     * All values are read once at construction; later remote config updates do not reach an
     * existing instance.
     */
    val estimationFunnelUrl: String =
        RemoteConfigValues.getInstance().getString("seller_options_estimation_funnel_url")
    val sellingPropertyUrl: String =
        RemoteConfigValues.getInstance().getString("seller_options_selling_property_url")
    val contactUrl: String = RemoteConfigValues.getInstance().getString("seller_options_contact_url")
    val displayContactItem: Boolean =
        RemoteConfigValues.getInstance().getBoolean("seller_options_display_contact_item")
}
