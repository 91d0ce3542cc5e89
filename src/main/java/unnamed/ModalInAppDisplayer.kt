/*
 * Shows a modal in-app message. It packs the content, cached assets, a per-request coordinator and
 * the action runner into display args, and puts the loader made from them into an intent for
 * ModalActivity. That launch runs on the main dispatcher. The coordinator's factory lambda always
 * resolves back to this displayer.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.urbanairship.android.layout.assets.AirshipCachedAssets
import com.urbanairship.iam.actions.InAppActionRunner
import com.urbanairship.iam.adapter.InAppDisplayArgsLoader
import com.urbanairship.iam.adapter.modal.ModalActivity
import com.urbanairship.iam.content.InAppMessageDisplayContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ModalInAppDisplayer(
    private val modalContent: InAppMessageDisplayContent.ModalContent,
    private val cachedAssets: AirshipCachedAssets,
    private val delegate: ActivityMonitor,
    private val actionRunner: InAppActionRunner
) : LayoutDisplay.DisplayHost {

    @JvmField
    var pendingDisplay: PendingDisplay? = null

    override fun activityPredicate(): ActivityPredicate<Activity>? = null

    override suspend fun display(context: Context, request: LayoutRequest): LayoutData {
        // Both lambda arguments are ignored; the host is always this instance.
        val displayHost = ModalDisplayCoordinator(request, ForegroundSource(delegate)) { _, _ ->
            this@ModalInAppDisplayer
        }

        val handler = InAppDisplayArgsLoader.a(
            DisplayArgs(
                modalContent,
                cachedAssets,
                displayHost,
                null,
                actionRunner
            )
        )

        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not an
        // Activity.
        val intent = Intent(context, ModalActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("com.urbanairship.automation.EXTRA_DISPLAY_ARGS_LOADER", handler)

        // The suspending call runs on the main thread, and its result is what display returns.
        return withContext(Dispatchers.Main) {
            ModalDisplayBlock.call(this@ModalInAppDisplayer, context, intent)
        }
    }
}
