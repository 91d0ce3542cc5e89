/*
 * Sets an ad container's visibility from ad load results. A received or resized ad shows the
 * container and the ad and hides the state label. An error either collapses the container or hides
 * the ad and shows an error label. After the first error, every later state is ignored.
 */
package unnamed

import android.view.View

class LoadingContainerStateHandler(
    private val container: AdContainerView,
    private val adRenderer: AdRenderer,
    private val settings: AdUxConfig
) : AdStateListener {

    /**
     * Set by the first error and never cleared.
     */
    private var errorShown = false

    override fun onStateChanged(state: AdResult) {
        val stateLabel = container.stateLabelTextView
        if (errorShown) return
        when (state) {
            is AdResult.AdEvent.Received -> {
                // Only fallback results render the container again with the settings.
                if (state.isFallback) {
                    adRenderer.render(container, settings, true)
                }
                container.ad?.visibility = View.VISIBLE
                container.visibility = View.VISIBLE
                stateLabel.visibility = View.INVISIBLE
            }
            is AdResult.AdEvent.SizeChanged -> {
                // The cast throws ClassCastException if the renderer's sizing isn't an
                // AdHeightCalculator.
                val dimensions = adRenderer.sizing as AdHeightCalculator
                val context = container.context
                val resultHeight = dimensions.calculateHeight(context, settings.adView.size)
                val titleView = container.titleTextView
                // Reserves room for the title plus the ad; for example, a 40 px title and a 250 px
                // ad give a 290 px minimum.
                container.minimumHeight = titleView.measuredHeight + resultHeight
                container.ad?.visibility = View.VISIBLE
                container.visibility = View.VISIBLE
                stateLabel.visibility = View.INVISIBLE
            }
            is AdResult.AdError -> {
                errorShown = true
                if (settings.shouldCollapse) {
                    // Child removal is posted to run later on the view's queue, while GONE takes
                    // effect immediately.
                    container.post { container.removeAllViews() }
                    container.visibility = View.GONE
                } else {
                    container.ad?.visibility = View.INVISIBLE
                    // Without a configured status label, the error only hides the ad.
                    if (container.config.statusLabel != null) {
                        stateLabel.visibility = View.VISIBLE
                        stateLabel.text = stateLabel.context.getText(R.string.loading_container_error_label_text)
                    }
                }
            }
        }
    }

    companion object
}
