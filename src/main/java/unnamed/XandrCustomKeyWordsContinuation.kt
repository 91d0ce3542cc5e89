package unnamed

import com.appnexus.opensdk.BannerAdView

class XandrCustomKeyWordsContinuation(
    val processor: DefaultXandrCustomKeyWordsProcessor,
    completion: SuspendContinuation?
) : SuspendContinuation(completion) {
    var bannerAdView: BannerAdView? = null
    var processedKeys: XandrAdConfig? = null
    var adContext: AdKeywordContext? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * The result is stored before the processor runs again so that it can read what the suspended
     * call returned.
     */
    override fun invokeSuspend(result: Any?) : Any? {
        this.result = result
        // The high bit tells the processor it is being resumed through this continuation.
        label = label or Int.MIN_VALUE
        return processor.process(null, null, null, this)
    }
}
