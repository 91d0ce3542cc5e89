/*
 * Turns an in-app message and its schedule into a PresentedMessage ready to show. It first caches
 * assets, then picks a display coordinator and builds an action runner. Next it finds a display
 * adapter: a registered custom factory for the content type wins, or else a built-in delegate is
 * wrapped in DelegatingDisplayAdapter. A failed asset load or a missing adapter comes back as a
 * failed Result. Only the adapter failure is logged, together with the schedule.
 */
package unnamed

import android.content.Context
import com.urbanairship.UALog
import com.urbanairship.android.layout.assets.AirshipCachedAssets
import com.urbanairship.iam.actions.InAppActionRunner
import com.urbanairship.iam.content.InAppMessageDisplayContent

/**
 * Prepares in-app messages for display.
 */
class InAppMessagePresenter(
    val imageLoader: AssetCache,
    val layoutSelector: InAppMessageManager,
    val adapterConfig: AdapterConfig,
    val actionHandler: ActionHandler
) {

    suspend fun presentMessage(message: InAppMessage, schedule: ScheduleExperiment): Result<PresentedMessage> {
        // Images are only prefetched when an experiment is checked and did not match.
        val skipImages = if (schedule.checkExperiment) {
            schedule.experimentResult?.isMatching == true
        } else {
            true
        }

        // A failed asset load ends presentation early with that same failure.
        val assets = prefetchAssets(message, schedule.scheduleId, skipImages).getOrElse {
            return Result.failure(it)
        }

        // Content for which displayContent.b() is true always uses the embedded coordinator,
        // whatever its display behavior.
        val coordinator = if (message.displayContent.b()) {
            layoutSelector.embeddedCoordinator
        } else {
            when (message.displayBehavior) {
                InAppMessage.DisplayBehavior.IMMEDIATE -> layoutSelector.immediateCoordinator
                else -> layoutSelector.defaultCoordinator
            }
        }

        val runRequestFactory = actionHandler.createRunRequestFactory(message, schedule)

        // The flag passed here is whether the content type is LAYOUT.
        val runner = InAppActionRunner(
            runRequestFactory,
            message.displayContent.a() == InAppMessageDisplayContent.b.LAYOUT
        )

        val priority = schedule.priority
        val context: Context = adapterConfig.context
        // Layout content maps to no custom type, so it never looks up a custom adapter.
        val customType = when (message.displayContent) {
            is InAppMessageDisplayContent.BannerContent -> CustomDisplayType.BANNER
            is InAppMessageDisplayContent.FullscreenContent -> CustomDisplayType.FULLSCREEN
            is InAppMessageDisplayContent.HTMLContent -> CustomDisplayType.HTML
            is InAppMessageDisplayContent.ModalContent -> CustomDisplayType.MODAL
            is InAppMessageDisplayContent.CustomContent -> CustomDisplayType.CUSTOM
            is InAppMessageDisplayContent.AirshipLayoutContent -> null
        }

        // A registered custom adapter takes precedence over the built-in ones.
        var adapter: DisplayAdapter? = customType?.let { type ->
            val factory = synchronized(adapterConfig.customAdapters) {
                adapterConfig.customAdapters[type]
            }
            // A factory that returns null leaves adapter null, which falls through to the built-in
            // delegates.
            factory?.invoke(context, message, assets)?.let { CustomDisplayAdapterWrapper(it) }
        }

        if (adapter == null) {
            val activityMonitor = adapterConfig.activityMonitor
            val content = message.displayContent
            val extras = message.extras
            // Rebuilds the message from its own fields for the built-in adapter.
            val messageCopy = InAppMessage(
                message.name,
                content,
                message.source,
                extras,
                message.actions,
                message.isReportingEnabled,
                message.displayBehavior,
                message.renderedLocale
            )
            // Custom content has no built-in delegate, so without a registered factory it ends in
            // the failure below.
            val delegate: DelegatingDisplayAdapter.Delegate? = when (content) {
                is InAppMessageDisplayContent.BannerContent ->
                    BannerDisplayDelegate(content, assets, activityMonitor, runner)
                is InAppMessageDisplayContent.FullscreenContent ->
                    FullscreenDisplayDelegate(content, assets, activityMonitor, runner)
                is InAppMessageDisplayContent.HTMLContent ->
                    HtmlDisplayDelegate(content, assets, extras, adapterConfig.activityMonitor, runner)
                is InAppMessageDisplayContent.ModalContent ->
                    ModalDisplayDelegate(content, assets, activityMonitor, runner)
                is InAppMessageDisplayContent.AirshipLayoutContent ->
                    LayoutDisplayDelegate(content, assets, priority, extras, adapterConfig.activityMonitor, runner)
                else -> null
            }
            adapter = delegate?.let {
                DelegatingDisplayAdapter(
                    messageCopy,
                    assets,
                    it,
                    adapterConfig.networkChecker,
                    adapterConfig.activityMonitor
                )
            }
        }

        // The failure text includes the message's string form, and onFailure below logs it along
        // with the schedule.
        val adapterResult: Result<DisplayAdapter> = if (adapter == null) {
            Result.failure(IllegalArgumentException("No display adapter for message $message"))
        } else {
            Result.success(adapter)
        }

        return adapterResult.map { displayAdapter ->
            PresentedMessage(message, displayAdapter, coordinator, runRequestFactory, runner)
        }.onFailure { e ->
            UALog.w(e) { schedule.toString() }
        }
    }

    /**
     * With skipImages the cache is still called, but with an empty URL list. Otherwise only media
     * whose type is IMAGE contribute URLs.
     */
    suspend fun prefetchAssets(
        message: InAppMessage,
        scheduleId: String,
        skipImages: Boolean
    ): Result<AirshipCachedAssets> {
        if (skipImages) {
            return imageLoader.loadAsset(scheduleId, emptyList())
        }

        val urls = message.extractMedia().mapNotNull {
            when (it.type) {
                UrlInfo.UrlType.IMAGE -> it.url
                else -> null
            }
        }

        UALog.v { "Prefetching assets $scheduleId $urls" }
        return imageLoader.loadAsset(scheduleId, urls)
    }

}
