// Stand-in for the Prebid Mobile SDK's Host (the Prebid server address), which no registry here serves.
package org.prebid.mobile

class Host private constructor(val hostUrl: String) {
    companion object {
        @JvmStatic
        fun createCustomHost(url: String): Host = Host(url)
    }
}
