// Stand-in for the Google ads consent SDK (com.google.ads.consent), which no registry serves here.
package com.google.ads.consent

enum class ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
