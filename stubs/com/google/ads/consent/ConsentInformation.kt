// Stand-in for the Google ads consent SDK (com.google.ads.consent), which no registry serves here.
package com.google.ads.consent

import android.content.Context

/**
 * The user's ads consent, kept in memory; nothing is asked of a server.
 */
class ConsentInformation private constructor() {
    var consentStatus: ConsentStatus = ConsentStatus.UNKNOWN

    companion object {
        private var instance: ConsentInformation? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentInformation {
            return instance ?: ConsentInformation().also { instance = it }
        }
    }
}
