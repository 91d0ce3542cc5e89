package nl.selsaren.optoutadvertising.sdk.ui

import androidx.lifecycle.LifecycleOwner
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSlot

/**
 * Represents a view that can configure, load and show ads.
 */
public interface AdView {

    /**
     * Configures the ad view with corresponding [AdSlot].
     *
     * @param adSlot The ad slot to configure the view with.
     */
    public fun configure(adSlot: AdSlot)

    /**
     * Loads an ad into the view without a lifecycle owner.
     *
     * @param adResultHandler Optional ad result handler.
     */
    public fun loadAd(adResultHandler: AdResultHandler? = null): Unit = loadAd(
        lifecycleOwner = null,
        adResultHandler = adResultHandler,
    )

    /**
     * Loads an ad into the view.
     *
     * @param lifecycleOwner The lifecycle owner of the ad view container.
     * @param adResultHandler Optional ad result handler.
     */
    public fun loadAd(
        lifecycleOwner: LifecycleOwner? = null,
        adResultHandler: AdResultHandler? = null,
    )

    /**
     * Shows the ad from the given [adResponse].
     *
     * @param adResponse The response containing details to show the ad.
     */
    public fun showAd(adResponse: AdResponse)

    /**
     * Destroys the ad view.
     */
    public fun destroy()
}
