// Stand-in for the app's bridge to the Xandr (AppNexus) SDK, which no registry serves.
package unnamed

import android.content.Context

object XandrSdk {
    var memberId: Int? = null
        private set

    /**
     * Keeps the member id and reports a successful start.
     */
    fun initialize(memberId: Int, context: Context, callback: (Boolean?) -> Unit) {
        this.memberId = memberId
        callback(true)
    }
}
