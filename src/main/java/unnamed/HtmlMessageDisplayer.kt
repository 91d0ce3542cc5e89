/*
 * Shows an HTML in-app message by launching HtmlActivity and suspending until the stored
 * continuation is resumed. display packs the content, cached assets, extras and action runner into
 * DisplayArgs, along with a listener built from the request, a foreground activity provider and a
 * callback that holds this displayer. It then wraps the args in a loader and passes it to the
 * activity as an intent extra. pendingJob is the state shared with the callback. Nothing in
 * display resumes it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.urbanairship.android.layout.assets.AirshipCachedAssets
import com.urbanairship.iam.actions.InAppActionRunner
import com.urbanairship.iam.adapter.InAppDisplayArgsLoader
import com.urbanairship.iam.adapter.html.HtmlActivity
import com.urbanairship.iam.content.InAppMessageDisplayContent
import com.urbanairship.json.c
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

public class HtmlMessageDisplayer(
    val htmlContent: InAppMessageDisplayContent.HTMLContent,
    val cachedAssets: AirshipCachedAssets?,
    val extras: c,
    val sourceProvider: ForegroundTracker,
    val actionRunner: InAppActionRunner
) : LayoutDisplay.DisplayHost {

    /**
     * Holds the suspended display call's continuation. It is set before the activity starts and
     * cleared if the caller cancels.
     */
    var pendingJob: CancellableContinuation<DisplayResult>? = null

    override val activity: Predicate2<Activity>? = null

    override suspend fun display(context: Context, request: DisplayRequest): DisplayResult {
        val activityProvider = ForegroundActivityProvider(sourceProvider)
        val callback = HtmlDisplayCallback(this)
        val listener = MessageDisplayListener(request, activityProvider, callback)
        val displayArgs = DisplayArgs(
            displayContent = htmlContent,
            cachedAssets = cachedAssets,
            displayListener = listener,
            extras = extras,
            actionRunner = actionRunner
        )

        // The args travel to HtmlActivity only through this loader, under the extra key below.
        val argsLoader = InAppDisplayArgsLoader.b.a(displayArgs)
        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
        val intent = Intent(context, HtmlActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("com.urbanairship.automation.EXTRA_DISPLAY_ARGS_LOADER", argsLoader)

        // Runs on the main thread. Immediate skips a re-dispatch when the caller is already there.
        return withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine { cont ->
                pendingJob = cont
                // Drops the reference on cancellation so a cancelled continuation is not kept.
                cont.invokeOnCancellation { pendingJob = null }
                context.startActivity(intent)
            }
        }
    }

}
