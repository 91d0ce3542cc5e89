/*
 * Holds the display settings for an ad: collapse and lazy-loading thresholds, video controls and
 * their texts, open behaviour, and styles for the container, the view, the labels and the
 * dividers. The label and divider styles are nullable and may be absent.
 */
package unnamed

data class AdUx(
    val shouldCollapse: Boolean,
    val lazyLoadingEnabled: Boolean,
    val lazyLoadingThreshold: Int,
    val lazyLoadingThresholdUp: Int,
    val showVideoTopBar: Boolean,
    val showVideoAdText: Boolean,
    val videoAdText: String,
    val showVideoFullScreenControl: Boolean,
    val showVideoLearnMoreControl: Boolean,
    val videoLearnMoreText: String,
    val showVideoVolumeControl: Boolean,
    val openAdBehavior: OpenAdBehavior,
    val videoAutoPlays: Boolean,
    val videoStartsMuted: Boolean,
    val adContainer: AdContainerUx,
    val adView: AdViewUx,
    val adLabel: AdLabelUx?,
    val statusLabel: StatusLabelUx?,
    val dividerTop: DividerUx?,
    val dividerMiddle: DividerUx?,
    val dividerBottom: DividerUx?
)
