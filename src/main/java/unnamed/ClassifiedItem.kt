/*
 * Pairs a Classified with its card size, premium-position flag and sales-pitch flag.
 */
package unnamed

import com.zenrinia.feature.classified.data.model.Classified

data class ClassifiedItem(
    val classified: Classified,
    val displayedMode: CardSize,
    val isPremiumPosition: Boolean,
    val salesPitchDisplayed: Boolean
)
