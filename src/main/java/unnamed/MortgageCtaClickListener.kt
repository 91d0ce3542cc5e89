/*
 * When the tracking view reports it was tracked, looks up the localized mortgage simulation CTA
 * label and records an impression with it for the classified currently shown.
 */
package unnamed

import com.zenrinia.immoweb.R
import com.zenrinia.library.widget.TrackingView

class MortgageCtaClickListener(
    private val owner: ClassifiedDetailHandler,
    private val trackingView: TrackingView
) : TrackingView.Listener {
    override fun onViewTracked() {
        val ctaText = LocaleStrings.getLocalizedString(
            trackingView.context, R.string.mortgage_simulation_cta_label
        )

        val detailModel = owner.viewModel
        // When no classified id is loaded yet, no impression is recorded.
        val classifiedId = detailModel.classifiedIdLive.value
        // Track each classified only once.
        if (classifiedId != null && detailModel.visibleIds.add(classifiedId)) {
            detailModel.favoritesRepository.trackImpression(ctaText)
        }
    }
}
