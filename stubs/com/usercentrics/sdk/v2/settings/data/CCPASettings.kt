// Stand-in for the Usercentrics SDK's CCPA settings, which are not served: whether the MSPA covers the transactions (r) and the MSPA mode (s).
package com.usercentrics.sdk.v2.settings.data

class CCPASettings internal constructor(
    val r: Boolean,
    internal val s: MspaMode? = null,
)
