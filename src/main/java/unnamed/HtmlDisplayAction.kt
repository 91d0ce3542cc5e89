/*
 * Stores the coroutine's continuation in displayer.pendingJob and starts the activity for intent.
 * The call stays suspended until that continuation is resumed or cancelled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Context.htmlDisplayAction(displayer: HtmlMessageDisplayer, intent: Intent) =
	suspendCancellableCoroutine<DisplayResult> {
		displayer.pendingJob = it
		startActivity(intent)
	}
