/*
 * Checks an in-app layout message and displays it on the main thread. display() wraps analytics in
 * a listener that reports results to a callback holding this handler. It then checks the layout
 * version and presentation and picks a banner, modal or embedded presenter factory. Everything
 * goes into display args for a block run under Dispatchers.Main.immediate. pendingResult is a
 * mutable slot for a Boolean continuation result.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.urbanairship.android.layout.assets.AirshipCachedAssets
import com.urbanairship.android.layout.display.DisplayException
import com.urbanairship.iam.actions.InAppActionRunner
import com.urbanairship.iam.content.InAppMessageDisplayContent
import com.urbanairship.json.c
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LayoutDisplayHandler(
    val layoutContent: InAppMessageDisplayContent.AirshipLayoutContent,
    val cachedAssets: AirshipCachedAssets,
    val displayIndex: Int,
    val extras: c?,
    val scheduler: ForegroundTracker,
    val actionRunner: InAppActionRunner
) : LayoutDisplayHost {
    var pendingResult: ContinuationResult<Boolean>? = null

    override fun getActivity(): Predicate2<Activity>? {
        return null
    }

    @Throws(DisplayException::class)
    override suspend fun display(context: Context, analytics: MessageAnalytics): Any? {
        val listener = DisplayListener(analytics, DisplayResultCallback(this))
        // When extras is null, c.b is used instead, and only the embedded factory receives it.
        val extras = this.extras ?: c.b
        val layoutInfo = layoutContent.a.a
        val assetLookup = CachedAssetLookup(this)
        val clientFactory = ClientFactory(WebViewClientProvider(this))
        val presentation = layoutInfo.presentation
        val version = layoutInfo.version
        // Only versions 1 and 2 with a known presentation can be displayed
        if (1 > version || version > 2 ||
            presentation !is BannerPresentation && presentation !is ModalPresentation && presentation !is EmbeddedPresentation
        ) {
            // For example, version 3, or version 1 with any other presentation type, is rejected
            // here before any UI work.
            throw DisplayException("Payload is not valid: $presentation")
        }
        // The check above already rules out other presentations, so the else branch only keeps the
        // when exhaustive.
        val presenterFactory: PresenterFactory = when (presentation) {
            is BannerPresentation -> BannerPresenterFactory(scheduler, 1)
            is ModalPresentation -> ModalPresenterFactory(1)
            is EmbeddedPresentation -> EmbeddedPresenterFactory(displayIndex, extras)
            else -> throw DisplayException("Presentation not supported: $presentation")
        }
        val displayArgs = LayoutDisplayArgs(
            layoutInfo,
            scheduler,
            listener,
            actionRunner,
            clientFactory,
            assetLookup,
            presenterFactory
        )
        // Main.immediate runs the block at once if the caller is already on the main thread and
        // otherwise dispatches to it. The block's result is what display() returns.
        return withContext(
            Dispatchers.Main.immediate,
            LayoutDisplayBlock(this, displayArgs, context, listener, null)
        )
    }
}
