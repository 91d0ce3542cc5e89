// Stand-in for the banner ad SDK's ad manager, its container view and its renderer: an ad service,
// not rebuilt. It resolves a slot's stored config through the app's ConfigServiceAdConfigSelector,
// starts the SDK's init-config loader on first use and shows a plain placeholder for the ad.
package be.pellatix.advertising.banner.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.config.InitConfigLoader2
import be.pellatix.advertising.banner.config.Platform
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig
import unnamed.ConfigServiceAdConfigSelector
import unnamed.DataRepository
import unnamed.InitConfigSettings

/** The environment the SDK serves ads for. */
enum class PlatformEnvironment { PRODUCTION }

/** Orders the ad requests of one app session. */
class PageSequenceOrchestrator(val appContext: Context)

/** The ad manager: the SDK's init config (loaded on first use) and the displayed containers. */
class BannerAdController(application: Application, platform: Platform) {
    private val loader by lazy { InitConfigLoader2(application, platform, InitConfigSettings(), object : DataRepository {}) }

    /** The init config in use, null while none is loaded. */
    val bannerConfig = ConfigHolder { loader.usedInitConfig }

    val displayTracker = DisplayTracker()

    class ConfigHolder(private val read: () -> InitConfig?) {
        fun get(): InitConfig? = read()
    }
}

/** Whether creatives show their debug state. */
val InitConfig.e: Boolean get() = enableCreativeDebug

/** The containers shown, with the display config of each. */
class DisplayTracker {
    val tracked = mutableListOf<Pair<View, DisplayConfig>>()

    fun track(view: View, config: DisplayConfig, visible: Boolean) {
        tracked.add(view to config)
    }
}

class DisplayConfig(val deferRequest: Boolean = false, val deferThreshold: Int = 0, val deferDelay: Int = 0)

class MemoryConfig(val javaInitialAllocationThresholdKB: Float?)

/** A slot's resolved config. */
class AdConfig(val source: ConfigServiceAdConfig, val displayConfig: DisplayConfig, val memoryConfig: MemoryConfig)

class AdConfigResolver(@Suppress("UNUSED_PARAMETER") marker: Int) {
    /** The slot's stored config with the matching client-side patches applied; null when it doesn't parse. */
    fun resolveAd(
        context: Context,
        serverResponse: String,
        consents: Consents,
        ccpaIsConsentGiven: Boolean,
        customParams: LinkedHashMap<String, String>,
    ): AdConfig? {
        val source = ConfigServiceAdConfigSelector().select(context, serverResponse, customParams) ?: return null
        val performance = when (source) {
            is ConfigServiceAdConfig.Dfp -> source.performance
            is ConfigServiceAdConfig.Xandr -> source.performance
            is ConfigServiceAdConfig.OptOut -> source.performance
            else -> null
        }
        return AdConfig(source, DisplayConfig(), MemoryConfig(performance?.memoryThreshold))
    }
}

class AdContainerDelegate

/** The slot's container; the renderer puts the ad in it. */
class AdContainerView(
    activity: Activity,
    val displayConfig: DisplayConfig,
    val delegate: AdContainerDelegate,
    val showDebugState: Boolean,
) : FrameLayout(activity)

sealed class AdEvent {
    sealed class Failure(val message: String) : AdEvent() {
        class WEBVIEW_REQUEST_ABORT_LOW_MEMORY(message: String) : Failure(message)
    }

    object InView : AdEvent()
}

fun interface AdEventSubscriber {
    fun onEvent(event: AdEvent)
}

/** Keeps the failures of one slot. */
class NoOfferQueueSubscriber : AdEventSubscriber {
    val failures = mutableListOf<AdEvent.Failure>()

    override fun onEvent(event: AdEvent) {
        if (event is AdEvent.Failure) failures.add(event)
    }
}

/** Hands a trigger on to a subscriber as an in-view event. */
class Subscriber(private val target: AdEventSubscriber) : () -> Unit {
    override fun invoke() = target.onEvent(AdEvent.InView)
}

class StateFlowHolder {
    val subscribers = mutableListOf<AdEventSubscriber>()

    fun publish(event: AdEvent) = subscribers.forEach { it.onEvent(event) }
}

/** Runs [action] once, [delay] ms after the view is attached while the lifecycle is started. */
class AdViewTrigger(view: View, threshold: Int, delay: Int, lifecycle: Lifecycle, action: () -> Unit) {
    init {
        var done = false
        val fire = {
            if (!done && view.isAttachedToWindow && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                done = true
                view.postDelayed(action, delay.toLong())
            }
        }
        lifecycle.addObserver(LifecycleEventObserver { _, _ -> fire() })
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = fire()
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/** Renders the slot's ad into its container: a placeholder naming the ad unit; a disabled slot shows none. */
class BannerRenderer(
    val manager: BannerAdController,
    val activity: Activity,
    val lifecycleOwner: LifecycleOwner,
    val config: AdConfig,
    val states: StateFlowHolder,
    val container: AdContainerView,
) {
    fun start() {
        val unit = when (val source = config.source) {
            is ConfigServiceAdConfig.Dfp -> source.adUnitAndroid
            is ConfigServiceAdConfig.Xandr -> source.inventoryCodeAndroid
            is ConfigServiceAdConfig.OptOut -> source.inventoryCodeAndroid
            else -> return
        }
        container.addView(TextView(activity).apply {
            text = "Ad · $unit"
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82))
            minHeight = (50 * resources.displayMetrics.density).toInt()
        })
    }
}
