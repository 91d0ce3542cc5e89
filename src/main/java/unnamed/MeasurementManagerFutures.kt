/*
 * Exposes a measurement API as calls that return ListenableFuture, and chooses a backend for the
 * device. Each implemented method runs the underlying call in async on Dispatchers.Default and
 * turns the resulting Deferred into a future, so the caller never blocks. The companion's factory
 * checks the SDK level and extension versions to pick one backend, then wraps it in the adapter
 * class.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class MeasurementManagerFutures internal constructor() {
    /** Returns measurement manager's API status. */
    abstract fun getMeasurementApiStatusAsync():
        ListenableFuture<Int>

    /** Registers an attribution source. */
    abstract fun registerSourceAsync(
        attributionSource: Uri,
        inputEvent: InputEvent?,
    ): ListenableFuture<Unit>

    /**
     * Every implemented call builds a fresh CoroutineScope with no parent job, so the work is not
     * bound to any caller's lifecycle.
     */
    class Api33Ext5JavaImpl(
        val measurementManager: MeasurementApi,
    ) : MeasurementManagerFutures() {
        override fun getMeasurementApiStatusAsync():
            ListenableFuture<Int> {
            // The status that getApiStatus returns becomes the future's value.
            return CoroutineScope(Dispatchers.Default).async {
                measurementManager.getApiStatus()
            }.asListenableFuture()
        }

        // A null inputEvent is passed unchanged to registerSource.
        override fun registerSourceAsync(attributionSource: Uri, inputEvent: InputEvent?):
            ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                measurementManager.registerSource(attributionSource, inputEvent)
            }.asListenableFuture()
        }

        fun deleteRegistrationsAsync(deletionRequest: DeletionParams):
            ListenableFuture<Unit> {
            throw NullPointerException()
        }

        fun registerWebSourceAsync(
            webSourceRegistrationRequest: WebSourceParams
        ): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                // The request itself is passed on
                measurementManager.registerWebSource(webSourceRegistrationRequest)
            }.asListenableFuture()
        }

        fun registerTriggerAsync(trigger: Uri): ListenableFuture<Unit> {
            return CoroutineScope(Dispatchers.Default).async {
                measurementManager.registerTrigger(trigger)
            }.asListenableFuture()
        }

        fun registerWebTriggerAsync(
            webTriggerRegistrationRequest: WebTriggerParams
        ): ListenableFuture<Unit> {
            throw NullPointerException()
        }

        fun updateSourceAttributionsAsync(
            updateSourceAttributionsRequest: SourceAttributionsUpdate
        ): ListenableFuture<Unit> {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Creates an instance for the given context, or returns null when no measurement
         * backend is available.
         */
        @JvmStatic
        fun create2(context: Context): Api33Ext5JavaImpl? {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 33) {
                // Read without using the value
                SdkExtensionVersion.version
            }
            // Below API 33 the extension version counts as 0, so the first branch needs both API
            // 33 or later and extension 5 or later.
            val extensionVersion = if (sdkInt >= 33) SdkExtensionVersion.version else 0
            var manager: MeasurementBackend? = null
            // For example, SDK 34 with extension 7 selects MeasurementBackendV5, SDK 32 moves on
            // to the AdServices check, and SDK 30 gets no backend.
            if (extensionVersion >= 5) {
                manager = MeasurementBackendV5(context)
            } else if ((if (sdkInt == 31 || sdkInt == 32) AdServicesVersion.version else 0) >= 9) {
                // Reached only on SDK 31 or 32 with an AdServices version of 9 or more; a
                // NoClassDefFoundError here leaves the backend null.
                try {
                    manager = AdServicesMeasurement(context)
                } catch (e: NoClassDefFoundError) {
                    val currentSdkInt = Build.VERSION.SDK_INT
                    if (currentSdkInt == 31 || currentSdkInt == 32) {
                        // Read without using the value
                        AdServicesVersion.version
                    }
                    manager = null
                }
            }
            // Wraps whichever backend was chosen in the adapter class.
            return manager?.let { Api33Ext5JavaImpl(it) }
        }
    }
}
