/*
 * Runs on behalf of one DeviceDataCollectorImpl: it looks up the ID with the collector's context,
 * then merges it into the collector's shared _deviceInfo value. Any failure leaves that value
 * unchanged.
 */
package unnamed

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.optoutadvertising.sdk.data.impl.DeviceDataCollectorImpl
import nl.selsaren.optoutadvertising.sdk.model.DeviceInfo

/**
 * Suspend block of DeviceDataCollectorImpl.requestAdvertisingId.
 * Fetches the Google Play Services Advertising ID and updates the device info state flow.
 */
internal class AdvertisingIdCollectorCoroutine(
    val deviceDataCollector: DeviceDataCollectorImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(deviceDataCollector.context)
            val deviceInfoFlow = deviceDataCollector._deviceInfo
            // Retries until compareAndSet succeeds, rebuilding the copy from the latest value so
            // that a concurrent update to other DeviceInfo fields is not lost.
            while (true) {
                val oldInfo = deviceInfoFlow.value
                if (deviceInfoFlow.compareAndSet(
                        oldInfo,
                        (oldInfo as DeviceInfo).copy(advertisingId = adInfo.id)
                    )
                ) {
                    break
                }
            }
        } catch (e: NoClassDefFoundError) {
        } catch (e: Exception) {
        }
    }
}
