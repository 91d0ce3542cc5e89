/*
 * Sends a PendingIntent with basic ActivityOptions whose background activity start mode depends on
 * the platform level.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.os.Build
import java.util.Objects

object BackgroundPendingIntentSender {
    @JvmStatic
    fun sendInBackground(intent: PendingIntent) {
        try {
            ActivityOptions.makeBasic().run {
                // SDK 36 and above get mode 4; older levels get mode 1.
                if (Build.VERSION.SDK_INT >= 36) {
                    setPendingIntentBackgroundActivityStartMode(4)
                } else {
                    setPendingIntentBackgroundActivityStartMode(1)
                }
                intent.send(toBundle())
            }
        } catch (e: PendingIntent.CanceledException) {
            Objects.toString(intent)
            e.toString()
        }
    }
}
