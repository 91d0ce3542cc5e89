package nl.selsaren.optoutadvertising.sdk.model

/**
 * The SDK's implementation of [AdResponse], built from the ad server's reply.
 */
data class AdDetails(
    override val adSlot: String,
    val ad: String,
    override val width: Int,
    override val height: Int,
    override val creativeId: String,
    val networkId: String,
    val agencyId: String,
    val advertiserId: String,
    val cpm: Double?,
    val noScaling: Boolean,
    val containsGambling: Boolean,
    override val nativeContent: Map<String, String>,
    val verificationUrls: List<String>,
    val analyticEvents: AnalyticEvents?,
    val onClickUrl: String? = null,
) : AdResponse

/**
 * The tracking events of one ad: the impression and the viewability events in the order of
 * their cumulative on-screen time.
 */
data class AnalyticEvents(
    val impression: AnalyticEvent.NativeAdEvent.Impression?,
    val viewabilityEvents: List<AnalyticEvent.NativeAdEvent.Viewability>,
)
