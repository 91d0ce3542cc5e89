/*
 * Provides helpers the detail fragment needs: a device id lookup, a query-parameter extractor and
 * creation of the page's save controller. The save controller comes from ViewModelProvider, so one
 * instance per fragment survives configuration changes. Its repository and listener are built only
 * inside the factory, the first time one is needed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment
import com.zenrinia.library.network.ApiClients
import com.zenrinia.library.repository.UserRepository
import service.WebService
import util.DeviceUtils

// What ClassifiedDetailFragment calls that exists nowhere else, written from its calls.

/** The device's id, as the detail view model and its deep-link tracking take it. */
fun DeviceUtils.getDeviceId(context: Context): String = FavoriteIds.deviceId

object StringUtils {
    /** The value of a query parameter in a link or a bare query ("id=12&x=y"); the text itself when it has none. */
    fun extractParam(name: String, text: String): String {
        // Without "name=" anywhere in the text, the input comes back unchanged; for example,
        // extractParam("id", "12") returns "12".
        if (!text.contains("$name=")) return text
        // A bare query gets a leading "?" so Uri can parse it: "id=12&x=y" becomes "?id=12&x=y"
        // and yields "12"; a parameter with no value, as in "id=", yields an empty string.
        return Uri.parse(if (text.contains("?")) text else "?$text").getQueryParameter(name).orEmpty()
    }
}

object FragmentTagHelper {
    /** The save controller of the fragment's page: saves and unsaves against the user's favourite bookmarks. */
    fun findSaveController(fragment: Fragment): ClassifiedSaveController {
        // The broadcast manager is reset on every call and comes from the application context, so
        // it does not hold on to the fragment.
        FavoriteIds.broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.requireContext().applicationContext)
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ClassifiedSaveController(
                UserRepository(object : WebService {}, ApiClients.userService()),
                object : ClassifiedListener {
                    // Both callbacks are empty, so the controller's save events go no further from
                    // here.
                    override fun onSaveRequested(classified: Classified, showActionTracking: Boolean) {}
                    override fun onSaveCompleted(classified: Classified, saved: Boolean) {}
                }
            ) as T
        })[ClassifiedSaveController::class.java]
    }
}

/** The standard page's listener of the fragment (the handler keeps it; none of its members is called). */
class ContractListener(val fragment: ClassifiedDetailFragment)

/** The premium page's listener of the fragment (the presenter keeps it; none of its members is called). */
class PriceTypeListener(val fragment: ClassifiedDetailFragment)
