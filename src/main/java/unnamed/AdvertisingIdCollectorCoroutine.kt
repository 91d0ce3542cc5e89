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
@CoroutineDebugInfo(
    c = "nl.selsaren.optoutadvertising.sdk.data.impl.DeviceDataCollectorImpl\$requestAdvertisingId\$2",
    f = "DeviceDataCollectorImpl.kt",
    l = [],
    m = "invokeSuspend"
)
internal class AdvertisingIdCollectorCoroutine(
    val deviceDataCollector: DeviceDataCollectorImpl,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        AdvertisingIdCollectorCoroutine(deviceDataCollector, completion as Continuation<Any?>?) as Continuation<Unit>

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as CoroutineScope, completion as Continuation<*>?) as AdvertisingIdCollectorCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(data: Any?): Any? {
        ResultChecks.throwOnFailure(data)
        try {
            // This is a blocking call to Play Services, so it must run off the main thread.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(deviceDataCollector.a)
            val deviceInfoFlow = DeviceDataCollectorImpl.`access$get_deviceInfo$p`(deviceDataCollector)
            // The compareAndSet loop retries until no concurrent update to the flow's value
            // happened between the read and the write, so other fields are not lost.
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
        return Unit
    }
}
