// Stand-in for the Usercentrics SDK's user location, which is not served: country code (a), region code (b).
package com.usercentrics.sdk.v2.location.data

data class UsercentricsLocation(
    val a: String = "",
    val b: String = "",
) {
    /**
     * Whether the US national GPP section applies: a US location outside California, whose own
     * state section applies there.
     */
    fun c(): Boolean = a == "US" && b != "US-CA" && b != "CA"
}
