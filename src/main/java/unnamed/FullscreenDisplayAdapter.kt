/*
 * Shows fullscreen in-app message content by starting FullscreenActivity with an args loader in
 * the intent. display() wraps the caller's listener together with a DisplayTimer driven by the
 * foreground tracker and a callback that resumes the stored continuation. It bundles these with
 * the content, cached assets and action runner into display args, then starts the activity on the
 * main dispatcher. Results reach a coroutine only if the continuation field has been set; while it
 * is null they are dropped.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.urbanairship.android.layout.assets.AirshipCachedAssets
import com.urbanairship.iam.actions.InAppActionRunner
import com.urbanairship.iam.adapter.InAppDisplayArgsLoader
import com.urbanairship.iam.adapter.fullscreen.FullscreenActivity
import com.urbanairship.iam.content.InAppMessageDisplayContent
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class FullscreenDisplayAdapter(
    public val content: InAppMessageDisplayContent.FullscreenContent,
    cachedAssets: AirshipCachedAssets,
    displayEnvironment: ForegroundTracker,
    private val actionRunner: InAppActionRunner
) : LayoutDisplay.DisplayHost {
    private val displayEnvironment: ForegroundTracker = displayEnvironment
    private val cachedAssets: AirshipCachedAssets = cachedAssets

    var continuation: ContinuationResult<Any?>? = null


    override fun getActivity(): Predicate2<Activity>? {
        return null
    }

    override suspend fun display(context: Context, listener: DisplayEventListener): Any {
        val timer = DisplayTimer(this.displayEnvironment)
        // The continuation is read when the callback fires, not when display() is called, so it
        // may be assigned after display() starts.
        val resumeDisplay: (Any?) -> Unit = { result -> continuation?.resume(result) }
        val displayListener = OneShotLocationRequest(listener, timer, resumeDisplay)
        val displayArgs = FullscreenDisplayArgs(content, cachedAssets, displayListener, null, actionRunner)
        val argsLoader: InAppDisplayArgsLoader = InAppDisplayArgsLoader.b.a(displayArgs)
        // FLAG_ACTIVITY_NEW_TASK is needed when the context passed in is not an Activity.
        val intent: Intent = Intent(context, FullscreenActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("com.urbanairship.automation.EXTRA_DISPLAY_ARGS_LOADER", argsLoader)
        // Main.immediate skips re-dispatching when already on the main thread. display() returns
        // once startActivity has been called and does not wait for the message result.
        return withContext(Dispatchers.Main.immediate) {
            context.startActivity(intent)
        }
    }

}
