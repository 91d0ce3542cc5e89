package av

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship

/**
 * The Airship side of push: FCM messages that are not in-house ones and the FCM token are handed
 * to Airship's push manager once Airship has taken off.
 */
object PushHelper {

    @JvmStatic
    var deviceToken: String? = null
        private set

    @JvmStatic
    fun handlePushMessage(context: Context, message: RemoteMessage) {
        if (UAirship.isFlying()) {
            UAirship.shared().pushManager.onPushReceived(message.data)
        }
    }

    @JvmStatic
    fun setDeviceToken(token: String) {
        deviceToken = token
        if (UAirship.isFlying()) {
            UAirship.shared().pushManager.registrationToken = token
        }
    }

    /** True when the user lets the app post notifications (the POST_NOTIFICATIONS permission on 13+). */
    @JvmStatic
    fun isNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
