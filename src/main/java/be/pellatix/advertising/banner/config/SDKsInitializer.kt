/*
 * Initializes the Xandr and opt-out SDKs from an InitConfig and records each outcome by SdkType in
 * initResults. On the main dispatcher it then hands those outcomes to the callbacks waiting in
 * pendingCallbacks and empties that list. Xandr runs first under a timeout, and opt-out runs after
 * it.
 */
package be.pellatix.advertising.banner.config

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AdLogger
import unnamed.OptOutSdk
import unnamed.SdkType
import unnamed.XandrSdk
import java.util.Collections
import kotlin.coroutines.resume

class SDKsInitializer {

    val xandrSdk = XandrSdk

    /**
     * Outcome per SDK type, kept in insertion order; a type with no entry reads as false when the
     * callbacks are flushed.
     */
    val initResults = LinkedHashMap<SdkType, Boolean>()

    /**
     * Each entry pairs an SDK type with the callback that receives its result; synchronized so
     * that adding entries and the flush can share the list.
     */
    val pendingCallbacks: MutableList<Pair<SdkType, (Boolean) -> Unit>> =
        Collections.synchronizedList(ArrayList())

    suspend fun init(context: Context, config: InitConfig, scope: CoroutineScope) {
        // Xandr gets a limited time to initialize, 5 seconds unless the config says otherwise
        val timeoutSeconds = config.technologyInitTimeout ?: 5
        val xandrResult = withTimeoutOrNull(timeoutSeconds * 1000L) {
            initResults[SdkType.XANDR] = initializeXandr(context, config.xandr)
        }
        // The block returns Unit when it finishes, so null here means only that the timeout hit.
        if (xandrResult == null) {
            initResults[SdkType.XANDR] = false
            AdLogger.log("Xandr initialization timed out after $timeoutSeconds seconds")
        }

        val optOut = config.optout
        val apiKey = optOut?.publisherId
        // Opt-out is attempted only when the config is present and its publisherId is not blank;
        // otherwise it counts as failed.
        initResults[SdkType.OPTOUT] = if (optOut != null && !apiKey.isNullOrBlank()) {
            OptOutSdk.initialize(context, apiKey, optOut.lazyLoadingOffset, optOut.gpsEnabled)
        } else {
            false
        }

        synchronized(this) {
            scope.launch(Dispatchers.Main) {
                // hand the results to everyone that asked for them before initialization finished
                synchronized(pendingCallbacks) {
                    pendingCallbacks.forEach { (type, callback) -> callback(initResults[type] ?: false) }
                    pendingCallbacks.clear()
                }
            }
        }
    }

    suspend fun initializeXandr(
        context: Context,
        xandr: InitConfig.Xandr?
    ): Boolean {
        if (xandr == null) return false

        val memberId = xandr.memberId

        // Waits for the Xandr callback; cancellation from the caller's timeout ends the wait, and
        // a null success becomes false below.
        val initialized = suspendCancellableCoroutine<Boolean?> { continuation ->
            xandrSdk.initialize(memberId, context) { success ->
                continuation.resume(success)
            }
        }
        return initialized ?: false
    }

    companion object
}
