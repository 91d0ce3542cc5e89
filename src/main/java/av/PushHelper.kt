package av

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The notification setting that the Airship autopilot reads. */
object PushHelper {

    /** True when the user lets the app post notifications (the POST_NOTIFICATIONS permission on 13+). */
    @JvmStatic
    fun isNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
