/*
 * Handles push callbacks. New tokens go to a token registry. An incoming message that has an id
 * becomes a notification, posted only when notification permission is granted. Its content comes
 * from the data payload when any of five known keys is present, else from the message's
 * notification part. Both paths load images, build a pending intent and use the same channel,
 * small icon and themed color. Returns false only when no message id is found, and true otherwise,
 * even when nothing is posted.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.ContextThemeWrapper

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.pelrorel.seeker.external.push.MessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenrinia.immoweb.R

internal class MessageNotificationHandler : PushMessageHandler {
    override fun onNewToken(service: MessagingService, token: String) {
        TokenRegistry.register(token)
    }

    override fun handleMessage(service: MessagingService, message: RemoteMessage): Boolean {
        // Messages without an id are rejected before the permission check, and every later path
        // returns true.
        MessageUtils.messageId(message) ?: return false
        // Without the POST_NOTIFICATIONS grant, nothing is built or posted, but the result is
        // still true.
        if (ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            val messageId = MessageUtils.messageId(message)

            val imageLoader = NotificationImageLoader(service)
            // Any one of these keys selects the data path. For example, a payload with only
            // "image" gives a notification whose title and text are null.
            val notification = if (message.data.containsKey("title") ||
                message.data.containsKey("body") ||
                message.data.containsKey("click_action") ||
                message.data.containsKey("image") ||
                message.data.containsKey("customer_logo")
            ) {
                val data = message.data

                val channelId = service.getString(R.string.notification_saved_search_channel_id)
                val imageUrl = data["image"]?.let(Uri::parse)
                val bitmap = imageLoader.load(imageUrl)

                val customerLogoUrl = data["customer_logo"]?.let(Uri::parse)
                val customerLogoBitmap = imageLoader.load(customerLogoUrl)

                // Big-picture style is set only when the main image loaded. The customer logo,
                // which may be null, becomes the expanded large icon.
                val style =
                    bitmap?.let { NotificationCompat.BigPictureStyle().bigPicture(it).bigLargeIcon(customerLogoBitmap) }
                val pendingIntent = imageLoader.pendingIntent(data["click_action"], messageId)

                // The color is resolved from this themed context, so the logo color attribute
                // comes from that style rather than from the service's theme.
                val themedContext = ContextThemeWrapper(service, R.style.Immoweb_BlueGreen_DayNight)

                NotificationCompat.Builder(service, channelId).apply {
                    setContentTitle(data["title"])
                    setContentText(data["body"])
                    setColor(PriceFormatter.getColorOrDefault(themedContext, AttrIds2.colorLogo))
                    setSmallIcon(R.drawable.ic_logo_notifications)
                    setStyle(style)
                    // The logo is the collapsed large icon, and the main image is used when the
                    // logo is null.
                    setLargeIcon(customerLogoBitmap ?: bitmap)
                    setAutoCancel(true)
                    setContentIntent(pendingIntent)
                }.build()
            } else {
                // When the message has no notification part, the result is null and nothing is
                // posted.
                val notification = message.notification
                notification?.let {
                    val channelId = service.getString(R.string.notification_saved_search_channel_id)
                    val imageBitmap = imageLoader.load(it.imageUrl)
                    val style =
                        imageBitmap?.let { NotificationCompat.BigPictureStyle().bigPicture(it).bigLargeIcon(null as Bitmap?) }
                    val pendingIntent = imageLoader.pendingIntent(it.clickAction, messageId)

                    val themedContext = ContextThemeWrapper(service, R.style.Immoweb_BlueGreen_DayNight)

                    NotificationCompat.Builder(service, channelId).apply {
                        setContentTitle(it.title)
                        setContentText(it.body)
                        setColor(PriceFormatter.getColorOrDefault(themedContext, AttrIds2.colorLogo))
                        setSmallIcon(R.drawable.ic_logo_notifications)
                        setStyle(style)
                        setLargeIcon(imageBitmap)
                        setAutoCancel(true)
                        setContentIntent(pendingIntent)
                    }.build()
                }
            }

            // The message id's hash is the notification id, with a null tag, so equal message ids
            // give equal notification ids.
            notification?.let { NotificationPoster(service).post(null, messageId.hashCode(), it) }
        }

        return true
    }
}
