package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.delay

/**
 * Helper for retrieving the device's advertising identifier.
 */
object AdvertisingIdHelper {

    /**
     * Gets the advertising ID with retry logic.
     */
    suspend fun getAdvertisingId(context: Context): String? {
        // Up to three attempts, 100 ms apart, so the last failure still waits 100 ms before null
        // is returned.
        val adInfo = getAdvertisingInfoWithRetry(context, 3, 100)
        return adInfo?.id
    }

    /**
     * Fetches the advertising info, waiting a fixed delay after each failed attempt.
     */
    suspend fun getAdvertisingInfoWithRetry(
        context: Context,
        maxRetries: Int,
        initialDelayMs: Long
    ): AdvertisingIdClient.Info? {
        repeat(maxRetries) {
            val adInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: Exception) {
                // Any exception counts as a failed attempt; after all attempts fail the caller
                // only sees null.
                null
            }
            if (adInfo != null) return adInfo
            delay(initialDelayMs)
        }

        return null
    }

    /**
     * Checks if limited ad tracking is enabled on the device.
     */
    suspend fun isAdTrackingLimited(context: Context): Boolean {
        val adInfo = getAdvertisingInfoWithRetry(context, 3, 100)
        // When no info could be fetched, tracking is reported as limited.
        return adInfo?.isLimitAdTrackingEnabled ?: true
    }
}
