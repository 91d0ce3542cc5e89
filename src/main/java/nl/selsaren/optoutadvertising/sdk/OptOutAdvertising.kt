package nl.selsaren.optoutadvertising.sdk

import android.content.Context
import nl.selsaren.optoutadvertising.sdk.di.ServiceLocator
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.usecase.LoadAdUseCase
import nl.selsaren.optoutadvertising.sdk.utils.isMainThread
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object OptOutAdvertising {

    private var storedPublisherId: String? = null

    private var storedLazyloadOffset: Int? = null

    private var storedServiceLocator: ServiceLocator? = null

    /**
     * @suppress
     */
    internal val publisherId: String
        get() = storedPublisherId ?: error("No `publisherId` set. Did you forget to call `initialize()`?")

    /**
     * @suppress
     */
    internal val lazyloadOffset: Int
        get() = storedLazyloadOffset ?: error("No `lazyLoadOffset` set. Did you forget to call `initialize()`?")

    /**
     * @suppress
     */
    internal var gpsServicesEnabled: Boolean = false
        private set

    /**
     * Determines if the SDK may use GPS services.
     *
     * @param enable A boolean to control if GPS is allowed to be used. Default state is `false`.
     */
    fun enableGpsServices(enable: Boolean) {
        // Can be toggled at any time, even before initialize().
        gpsServicesEnabled = enable
    }

    /**
     * @suppress
     */
    internal val serviceLocator: ServiceLocator
        get() = storedServiceLocator ?: error("SDK not (yet) initialized. Did you forget to call `initialize()`?")

    /**
     * Initialize the SDK and pass in all the required information to use it.
     *
     * This may be called only once; a second call throws an exception.
     *
     * **Warning:**\
     * If the calling thread is different than the main thread, a callback is expected, to check when this method execution is completed.
     * Otherwise an exception will be thrown.
     *
     * @param context The app context.
     * @param publisherId The identifier of the publisher.
     * @param lazyloadOffset The lazy load offset. Must not be negative.
     * @param gpsEnabled Whether GPS services may be used.
     * @param onInitialized A callback which will be called once initialization has completed.
     * Will execute on the main thread once the SDK has completed its initialization.
     */
    fun initialize(context: Context,
                   publisherId: String,
                   lazyloadOffset: Int = 200,
                   gpsEnabled: Boolean = false,
                   onInitialized: (() -> Unit)? = null
    ) {
        // storedPublisherId serves as the initialized marker. It is assigned only after the checks
        // below pass, so a call that fails validation leaves the SDK uninitialized and can be
        // retried.
        check(storedPublisherId == null) {
            "It looks like the SDK is already initialized. You should call `initialize` only once."
        }

        if (lazyloadOffset < 0) {
            error("Lazy load offset can't be negative.")
        }

        // Throws only when called off the main thread without a callback.
        if (!isMainThread() && (isMainThread() || onInitialized == null)) {
            error(
                "Initializing the SDK from any other thread than the main thread requires providing an `onInitialized` callback. " +
                        "Please read the documentation on `initialized`."
            )
        }

        // These assignments come before ServiceLocator is built, so a failure in its construction
        // still counts as initialized for the check above.
        storedPublisherId = publisherId
        storedLazyloadOffset = lazyloadOffset
        enableGpsServices(gpsEnabled)

        storedServiceLocator = ServiceLocator(context)

        // Waits until the SDK is fully initialized before notifying the caller.
        serviceLocator.appScope.launch(serviceLocator.dispatchers.main.immediate) {
            serviceLocator.initializationTracker.initializationState.filter { it.isFullyInitialized() }.first()
            onInitialized?.invoke()
        }

        serviceLocator.initializationTracker.optOutInitialized()
    }

    fun loadAd(adSlot: AdSlot, adResultHandler: AdResultHandler) {
        // serviceLocator throws here, in the caller's thread, if initialize() was never called.
        serviceLocator.appScope.launch {
            serviceLocator.loadAdUseCase.execute(LoadAdUseCase.Params(adSlot))
                .onSuccess { adResultHandler.onSuccess(it) }
                .onFailure { adResultHandler.onFailure(it) }
        }
    }

    fun registerMultipleAdSlots(adSlots: Set<AdSlot>) {
        // The Set drops duplicate slots before they are passed on as a list.
        serviceLocator.adsRepository.registerAdSlots(adSlots.toList())
    }

    fun updateTransparencyAndConsent(isGdprRequired: Boolean, tcfString: String) {
        serviceLocator.userDataRepository.updateTransparencyAndConsent(isGdprRequired, tcfString)
    }
}
