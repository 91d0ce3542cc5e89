/*
 * Turns each configured notification button into a NotificationAction whose PendingIntent targets
 * the push library's proxy activity or receiver. An optional JSON payload string is parsed once
 * into a map keyed by button id. Each button's entry is written into its intent, along with the
 * push message extras, notification id and tag, button id, foreground flag and description. Labels
 * fall back from text to a string resource to empty. The label is parsed as HTML and
 * length-limited, and remote inputs become RemoteInput objects attached to the action.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import com.urbanairship.UALog
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.push.NotificationProxyActivity
import com.urbanairship.push.NotificationProxyReceiver
import java.util.UUID

public class NotificationActionBuilder(@JvmField public val actions: List<NotificationButton>) {

    public fun buildNotificationActions(
        context: Context,
        notificationInfo: NotificationInfo,
        payloadJson: String?
    ): ArrayList<NotificationAction> {
        // A null or empty string, or a parse failure, leaves the payload null, so every button
        // gets a null actions payload. Parse errors are logged, not thrown.
        val payload = if (!payloadJson.isNullOrEmpty()) {
            try {
                JsonValue.parseString(payloadJson).optMap()
            } catch (e: JsonException) {
                UALog.e(e, "Failed to parse notification actions payload: $payloadJson")
                null
            }
        } else {
            null
        }

        return actions.toList().mapTo(ArrayList()) { apiButton ->
            val actionsValue = payload?.get(apiButton.id)
            // The button's value is re-serialized as JSON. For payload {"yes":{...}} and button id
            // "yes", the intent carries that object's JSON; a button with no entry gets null.
            val actionsPayload = if (payload != null && actionsValue != null) {
                actionsValue.toString(false)
            } else {
                null
            }

            val remoteInputs = apiButton.remoteInputs
            val isForeground = apiButton.isForegroundAction
            // Label precedence is the explicit label, then labelId when it is nonzero, then the
            // empty string.
            val label = apiButton.label
                ?: apiButton.labelId.let { if (it != 0) context.getString(it) else null }
                ?: ""
            val description = apiButton.description ?: label

            // Foreground & background actions require the notification response action
            val broadcastIntent = Intent("com.urbanairship.push.ACTION_NOTIFICATION_RESPONSE")
                .addCategory(UUID.randomUUID().toString())
                .putExtra("com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE", notificationInfo.pushMessage.extras)
                .putExtra("com.urbanairship.push.NOTIFICATION_ID", notificationInfo.notificationId)
                .putExtra("com.urbanairship.push.NOTIFICATION_TAG", notificationInfo.notificationTag)
                .putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ID", apiButton.id)
                .putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ACTIONS_PAYLOAD", actionsPayload)
                .putExtra("com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_FOREGROUND", isForeground)
                .putExtra(
                    "com.urbanairship.push.EXTRA_NOTIFICATION_ACTION_BUTTON_DESCRIPTION",
                    description
                )

            // The system must be able to fill reply text into the intent when remote inputs exist,
            // so those buttons get FLAG_MUTABLE. Buttons without inputs start at 0 and gain
            // FLAG_IMMUTABLE below.
            var pendingIntentFlags = if (remoteInputs.isEmpty()) 0 else PendingIntent.FLAG_MUTABLE

            // Foreground buttons launch NotificationProxyActivity and background buttons broadcast
            // to NotificationProxyReceiver. Every request code is 0, so the random UUID category
            // is what keeps each button's intent, and so its PendingIntent, distinct.
            val pendingIntent = if (isForeground) {
                broadcastIntent.setClass(context, NotificationProxyActivity::class.java)
                if ((pendingIntentFlags and PendingIntent.FLAG_MUTABLE) == 0) {
                    pendingIntentFlags = pendingIntentFlags or PendingIntent.FLAG_IMMUTABLE
                }
                PendingIntent.getActivity(context, 0, broadcastIntent, pendingIntentFlags)
            } else {
                broadcastIntent.setClass(context, NotificationProxyReceiver::class.java)
                if ((pendingIntentFlags and PendingIntent.FLAG_MUTABLE) == 0) {
                    pendingIntentFlags = pendingIntentFlags or PendingIntent.FLAG_IMMUTABLE
                }
                PendingIntent.getBroadcast(context, 0, broadcastIntent, pendingIntentFlags)
            }

            val iconId = apiButton.iconId
            // Flag 0 is legacy HTML mode; the parsed text is then shortened by
            // NotificationTexts.limitLength.
            val buttonActionLabel: Spanned = Html.fromHtml(label, 0)
            // An iconId of 0 means the action has no icon.
            val compat = if (iconId == 0) null else IconCompat.createWithResource(null, "", iconId)

            val extend = Bundle()
            val title = NotificationTexts.limitLength(buttonActionLabel)
            // The button's own extras are copied into the action's extras bundle.
            extend.putAll(apiButton.extras)

            val iterator = remoteInputs.iterator()
            // Each remote input is built with its own result key; a button without any passes null.
            val builtRemoteInputs = ArrayList<RemoteInput>()
            while (iterator.hasNext()) {
                builtRemoteInputs.add(iterator.next().createRemoteInput(context))
            }
            // The remote input array is null rather than empty when the button has none.
            NotificationAction(
                compat, title, pendingIntent, extend,
                if (builtRemoteInputs.isEmpty()) null else builtRemoteInputs.toTypedArray(),
                true, true
            )
        }
    }

    public class Builder {
        @JvmField
        public val buttons: ArrayList<NotificationButton> = ArrayList()
    }
}
