package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import android.app.Notification
import com.google.firebase.messaging.RemoteMessage
import com.pelrorel.seeker.external.push.MessagingService
import com.zenrinia.immoweb.R
import com.urbanairship.push.PushTokenListener
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** One of the app's push handlers: it gets every new FCM token, and the messages it takes. */
interface PushMessageHandler {
    fun onNewToken(service: MessagingService, token: String)

    /** True when this handler took the message. */
    fun handleMessage(service: MessagingService, message: RemoteMessage): Boolean
}

/**
 * The app's push: a message goes to the first handler that takes it (Airship's own pushes to
 * Airship, the others to the app's notification), a new token to every handler.
 */
class PushSolution(val handlers: List<PushMessageHandler>) {
    fun handleMessage(service: MessagingService, message: RemoteMessage) {
        handlers.any { it.handleMessage(service, message) }
    }

    fun handleNewToken(service: MessagingService, token: String) {
        handlers.forEach { it.onNewToken(service, token) }
    }

    companion object {
        @Volatile
        private var instance: PushSolution? = null

        /** One for the process, as the app's component keeps it. */
        fun get(context: Context): PushSolution = instance ?: synchronized(this) {
            instance ?: PushSolution(listOf(PushHandler(context.applicationContext), MessageNotificationHandler()))
                .also { instance = it }
        }
    }
}

/** Builds the injector of the service that owns it: it sets the service's push solution. */
class ComponentManager(private val service: MessagingService) : GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = MessagingListener { it.pushSolution = PushSolution.get(service) }
}

/** The FCM token of the in-house push registration. */
object TokenRegistry {
    private val mutableToken = MutableStateFlow<String?>(null)
    val token: StateFlow<String?> = mutableToken.asStateFlow()

    fun register(token: String) {
        mutableToken.value = token
    }
}

object MessageUtils {
    fun messageId(message: RemoteMessage): String? = message.messageId
}

/** The pictures and the tap of a push notification. */
class NotificationImageLoader(private val context: Context) {
    /** The picture at [uri], or null when there is none or it can't be had. */
    fun load(uri: Uri?): Bitmap? {
        if (uri == null) return null
        return try {
            URL(uri.toString()).openStream().use(BitmapFactory::decodeStream)
        } catch (e: Exception) {
            null
        }
    }

    /** Opens the app, on the link of [clickAction] when there is one. */
    fun pendingIntent(clickAction: String?, messageId: String?): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        clickAction?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context, messageId.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}

class NotificationPoster(private val context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    /** Posts on the saved-search channel, which is made at its first notification. */
    @Suppress("MissingPermission")
    fun post(tag: String?, id: Int, notification: Notification) {
        val channelId = context.getString(R.string.notification_saved_search_channel_id)
        if (manager.getNotificationChannelCompat(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(context.getString(R.string.notification_saved_search_channel_name)).build()
            )
        }
        manager.notify(tag, id, notification)
    }
}

/** Publishes the push token that Airship gets later. */
class TokenListener(private val handler: PushHandler) : PushTokenListener {
    override fun onPushTokenUpdated(token: String) {
        handler.tokenFlow.update { token }
    }
}
