// Stand-in for the Google ads consent SDK (com.google.ads.consent), which no registry serves here.
package com.google.ads.consent

import android.content.Context
import java.net.URL

/**
 * A consent form for the privacy page at [privacyUrl]. Loading reports the form as loaded at once;
 * showing it displays nothing.
 */
class ConsentForm private constructor(
    val privacyUrl: URL,
    val personalizedAdsOption: Boolean,
    val nonPersonalizedAdsOption: Boolean,
    private val listener: ConsentFormListener?
) {
    var isShowing = false
        private set

    fun load() {
        listener?.onConsentFormLoaded()
    }

    fun show() {
        // Nothing here ever clears this flag, and no close callback reaches the listener, unlike
        // the SDK, whose dialog reports its closing.
        isShowing = true
    }

    class Builder(private val context: Context, private val privacyUrl: URL) {
        private var personalized = false
        private var nonPersonalized = false
        private var listener: ConsentFormListener? = null

        fun withPersonalizedAdsOption(): Builder = apply { personalized = true }

        fun withNonPersonalizedAdsOption(): Builder = apply { nonPersonalized = true }

        fun withListener(listener: ConsentFormListener): Builder = apply { this.listener = listener }

        fun build(): ConsentForm = ConsentForm(privacyUrl, personalized, nonPersonalized, listener)
    }
}
