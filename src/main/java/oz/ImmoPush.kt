package oz

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.zenrinia.immoweb.R

/**
 * The in-house push channel: messages sent by the app's own backend (saved-search alerts) and the
 * FCM token registered for them. Airship messages go to av.PushHelper instead.
 */
object ImmoPush {

    private const val PREFERENCES = "immo_push"
    private const val KEY_TOKEN = "push_token"

    /** The data keys an in-house message is built from; Airship payloads carry none of them. */
    private val MESSAGE_KEYS = listOf("title", "body", "click_action", "image", "customer_logo")

    fun isImmoMessage(message: RemoteMessage): Boolean =
        MESSAGE_KEYS.any { message.data.containsKey(it) }

    /** Posts the message as a notification on the saved-search channel, opening click_action. */
    fun handleMessage(context: Context, message: RemoteMessage) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        val data = message.data
        val channelId = context.getString(R.string.notification_saved_search_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = data["click_action"]?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(data["title"])
            .setContentText(data["body"])
            .setSmallIcon(R.drawable.ic_logo_notifications)
            .setAutoCancel(true)
            .apply {
                intent?.let {
                    setContentIntent(PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
                }
            }
            .build()
        // The same message id replaces its earlier notification.
        val messageId = message.messageId ?: data.toString()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(messageId.hashCode(), notification)
    }

    /** Keeps the current FCM token for the in-house registration. */
    fun registerToken(context: Context, token: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply()
    }

    fun getToken(context: Context): String? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_TOKEN, null)
}
