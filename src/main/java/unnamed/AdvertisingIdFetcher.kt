/*
 * Looks up the device's advertising id and limit-ad-tracking flag through AdvertisingIdHelper, and
 * keeps each successful answer in a field so later calls skip the lookup. fetchAdvertisingId asks
 * isLimitAdTrackingEnabled first. It returns an empty string when tracking is limited, when the
 * helper gives null, or when a lookup fails. Play services failures are logged and never thrown. A
 * companion helper classifies the device as tv, tablet or phone.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

class AdvertisingIdFetcher {
    @JvmField val delegate = AdvertisingIdHelper
    /**
     * Null until a lookup completes without an exception; holds an empty string when tracking was
     * limited or the helper returned null.
     */
    @JvmField var advertisingId: String? = null
    @JvmField var limitAdTracking: Boolean? = null
    init {
        System.getProperty("http.agent")
    }

    suspend fun fetchAdvertisingId(context: Context): String {
        val advertisingId = advertisingId
        if (advertisingId != null) {
            return advertisingId
        }
        var id = ""
        try {
            // isLimitAdTrackingEnabled reports true when its own lookup fails, so the id then
            // stays empty and that empty value is cached below.
            if (!isLimitAdTrackingEnabled(context)) {
                val advertisingId = delegate.getAdvertisingId(context)
                if (advertisingId != null) {
                    id = advertisingId
                }
            }
            this.advertisingId = id
            return id
        } catch (exception: GooglePlayServicesNotAvailableException) {
            AdLog.i("Play services are not available. Could not get the advertising id.")
        } catch (exception: GooglePlayServicesRepairableException) {
            AdLog.i("Play services are not installed/up-to-date/enabled. Could not get the advertising id.")
        } catch (exception: Exception) {
            AdLog.i("Something happened while trying to fetch the advertising id: ${exception.message}")
        }
        return id
    }

    suspend fun isLimitAdTrackingEnabled(context: Context): Boolean {
        val limitAdTracking = limitAdTracking
        if (limitAdTracking != null) {
            return limitAdTracking
        }
        // Defaults to true, so a failed lookup counts as limited and is not cached; the next call
        // asks the helper again.
        var isEnabled = true
        try {
            isEnabled = delegate.isAdTrackingLimited(context)
            this.limitAdTracking = isEnabled
        } catch (exception: GooglePlayServicesNotAvailableException) {
            AdLog.i("Play services are not available. Could not get is limit ad tracking enabled.")
        } catch (exception: GooglePlayServicesRepairableException) {
            AdLog.i("Play services are not installed/up-to-date/enabled. Could not get is limit ad tracking enabled.")
        } catch (exception: Exception) {
            AdLog.i("Something happened while trying to fetch is limit ad tracking enabled: ${exception.message}")
        }
        return isEnabled
    }


    companion object {

        @JvmStatic
        fun getDeviceType(context: Context): String {
            val uiModeManager =
                context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // TV mode wins over screen size; otherwise a smallest width of 600dp or more means
            // tablet, e.g. 600 gives tablet and 411 gives phone.
            return if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                "tv"
            } else if (context.resources.configuration.smallestScreenWidthDp >= 600) {
                "tablet"
            } else {
                "phone"
            }
        }

    }
}
