// Stand-in for the bot-protection SDK's logger (co.ixbenia.sdk), which no registry here serves: it writes to logcat.
package co.ixbenia.sdk

import android.util.Log

object IxbeNiaLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("IxbeNia", message)
    }
}
