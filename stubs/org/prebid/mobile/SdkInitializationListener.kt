// Stand-in for the Prebid Mobile SDK's initialization listener, which no registry here serves.
package org.prebid.mobile

import org.prebid.mobile.api.data.InitializationStatus

fun interface SdkInitializationListener {
    fun onInitializationComplete(status: InitializationStatus)
}
