// Stand-in for the Usercentrics consent SDK's readiness gate (unnamed/SdkReadyGate), which no registry serves here.
package com.zenrinia.immoweb.activity

import android.content.Context

/**
 * Tells the caller when the consent SDK is ready. With no SDK to wait for, it is ready at once.
 */
object SdkReadyGate {
    class ReadyResult(val isSuccess: Boolean, val error: Throwable? = null)

    fun whenReady(context: Context, callback: (ReadyResult) -> Unit) {
        callback(ReadyResult(isSuccess = true))
    }
}
