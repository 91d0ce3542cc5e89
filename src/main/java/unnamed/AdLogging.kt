/*
 * Sends the ad code's messages to Logcat under one tag; logInfo and AdLogger.log both log at info
 * level.
 */
package unnamed

import android.util.Log

/**
 * Logs of the advertising code.
 */
object Logger {
    fun i(message: String) {
        Log.i("AdvertisingSdk", message)
    }

    fun d(message: String) {
        Log.d("AdvertisingSdk", message)
    }
}

fun logInfo(message: String) = Logger.i(message)

object AdLogger {
    fun log(message: String) = Logger.i(message)
}
