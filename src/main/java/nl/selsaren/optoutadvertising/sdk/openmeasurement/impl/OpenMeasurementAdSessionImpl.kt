/*
 * Wraps an AdSession so the rest of the SDK sees only OpenMeasurementAdSession. Each call goes
 * straight to the session or to its events object.
 */
package nl.selsaren.optoutadvertising.sdk.openmeasurement.impl

import android.view.View
import nl.selsaren.optoutadvertising.sdk.openmeasurement.OpenMeasurementAdSession
import unnamed.AdEvents
import unnamed.AdSession

/**
 * Forwards to one Open Measurement ad session.
 */
internal class OpenMeasurementAdSessionImpl(private val adSession: AdSession) : OpenMeasurementAdSession {

    /**
     * Lazy, so the events object is made on the first impressionOccurred call, not when the
     * wrapper is built.
     */
    private val adEvents by lazy { AdEvents.createAdEvents(adSession) }

    override fun registerAdView(adView: View) = adSession.registerAdView(adView)

    override fun start() = adSession.start()

    override fun impressionOccurred() = adEvents.impressionOccurred()

    override fun finish() = adSession.finish()
}
