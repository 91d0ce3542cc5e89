/*
 * Holds an ad view's optional padding plus its minimum and default heights.
 */
package unnamed

import be.pellatix.advertising.banner.model.Padding

data class AdViewUx(
    val padding: Padding?,
    val minimumHeight: Int,
    val defaultHeight: Int,
)
