// Stand-in for the banner ad SDK's ad events and their subscribers, as AdvertisementHelper calls them: an ad
// service, not rebuilt (the tree's unnamed.Subscriber and NoOfferQueueSubscriber are RxJava's; the renderer is
// the app's SearchViewModelFactory, the slot's container the SDK's own unnamed.AdContainerView).
package be.pellatix.advertising.banner.manager

import android.content.Context

/** The environment the SDK serves ads for. */
enum class PlatformEnvironment { PRODUCTION }

/** Orders the ad requests of one app session. */
class PageSequenceOrchestrator(val appContext: Context)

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
