/*
 * Bound reference to a tracker's consentData property; get reads that value through the receiver
 * cast to FirebaseTracker.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ConsentDataProperty(receiver: Any) : MutablePropertyReference0Impl(
    receiver,
    FirebaseTracker::class.java,
    "consentData",
    "getConsentData()Lcom/pelrorel/seeker/external/ga/FirebaseAnalyticsConsent\$Data;",
    0
) {
    override fun get(): Any? = (boundReceiver as FirebaseTracker).consentData
}
