// Stand-in for the Google ads consent SDK (com.google.ads.consent), which no registry serves here.
package com.google.ads.consent

/**
 * The SDK's listener also has opened, closed and error callbacks; this stub has only
 * onConsentFormLoaded.
 */
abstract class ConsentFormListener {
    open fun onConsentFormLoaded() {
    }
}
