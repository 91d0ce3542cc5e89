/*
 * A handle on one measured ad that exposes only Android View types, never Open Measurement ones.
 */
package nl.selsaren.optoutadvertising.sdk.openmeasurement

import android.view.View

interface OpenMeasurementAdSession {
    fun registerAdView(adView: View)
    fun start()
    fun impressionOccurred()
    fun finish()
}
