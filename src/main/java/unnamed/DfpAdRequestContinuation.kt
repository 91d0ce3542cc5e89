/*
 * Holds the resume state of AdRequestLoader.createBaseRequestBuilder across a suspension: a
 * consent holder, two AdManagerAdRequest builders, the last result and a step label. When resumed,
 * it calls that method again with null arguments and itself.
 */
package unnamed

import com.google.android.gms.ads.admanager.AdManagerAdRequest

class DfpAdRequestContinuation(po: Continuation2<*>) : ContinuationImpl(po) {

    @JvmField
    var consent: AdConsentHolder? = null

    @JvmField
    var builder: AdManagerAdRequest.Builder? = null

    @JvmField
    var requestBuilder: AdManagerAdRequest.Builder? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return AdRequestLoader.createBaseRequestBuilder(null, null, null, null, this)
    }
}
