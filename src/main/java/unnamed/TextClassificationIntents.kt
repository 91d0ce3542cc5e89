/*
 * Wraps the intent of a TextClassification in an immutable PendingIntent and sends it at once.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification

object TextClassificationIntents {
    fun launchIntent(context: Context, result: TextClassification) {
        val key = result.text
        val intent = result.intent
        // The request code is the hash of the classified text, or 0 when there is no text.
        // FLAG_UPDATE_CURRENT updates a matching existing PendingIntent instead of creating a new
        // one.
        val pendingIntent = PendingIntent.getActivity(
            context, key?.hashCode() ?: 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // On API 34 and later the send goes through PendingIntentApi34Impl, and earlier versions
        // call send() directly.
        if (Build.VERSION.SDK_INT >= 34) {
            PendingIntentApi34Impl.send(pendingIntent)
            return
        }
        pendingIntent.send()
    }

}
