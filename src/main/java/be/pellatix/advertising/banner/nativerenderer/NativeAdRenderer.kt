package be.pellatix.advertising.banner.nativerenderer

import android.content.Context
import android.view.View
import java.net.URI
import java.net.URISyntaxException
import unnamed.AdResult.AdEvent
import unnamed.AdUxConfig
import unnamed.Assertions
import unnamed.BrowserHelper
import unnamed.CarouselEventListener
import unnamed.ClickHandler
import unnamed.ClickTracker
import unnamed.EventSink
import unnamed.Logger
import unnamed.NativeAdResponseModel
import unnamed.OpenAdBehavior
import unnamed.VisibilityTracker

/**
 * Base renderer for native ads; the layout decides which URL a click opens and whether a leadform
 * or modal click is deferred until the visibility tracker reports active.
 */
abstract class NativeAdRenderer(
    val view: View,
    val config: AdUxConfig,
    val layout: Layout,
    val domain: String?,
    val adData: NativeAdResponseModel,
    val actionListener: EventSink,
    val eventTracker: CarouselEventListener,
    val visibilityTracker: VisibilityTracker?,
    val browserHelper: BrowserHelper,
    val clickTracker: ClickTracker?,
) {

    /**
     * Index of the most recently clicked component item.
     * Will be used to select the correct item for the click outcome.
     * Will be reset to null after the click outcome has been determined.
     */
    var selectedIndex: Int? = null

    /**
     * Layout that was most recently clicked.
     * Will be used to decide which layout to open when a leadform or modal click is handled.
     * Will be reset to null when such a click is handled.
     */
    var pendingLayout: Layout? = null

    /**
     * Helper class to handle ad events for this renderer.
     */
    val eventHelper = object : ClickHandler {
        override fun onClick(context: Context, url: String, fallbackUrl: String?) {
            this@NativeAdRenderer.onClick(context, url, fallbackUrl)
        }
    }

    /**
     * Returns the display URL of the item at selectedIndex for a grid or carousel, else default;
     * blank or out-of-range picks fall back to default, and the index is always cleared so it
     * never applies to a later click.
     */
    fun pickText(default: String, layout: Layout): String {

        // check if there is an index recorded
        val pick = selectedIndex?.let { index ->

            // select items based on layout
            val items = when (layout) {
                Layout.GRID -> adData.gridItems
                Layout.CAROUSEL -> adData.carouselItems
                else -> null
            }

            // pick item based on index
            items?.getOrNull(index)?.displayUrl
        }

        // check for null, invalid or use default
        val text = pick.takeUnless { it.isNullOrBlank() } ?: default

        // reset index after using
        selectedIndex = null

        // return text
        return text
    }

    /**
     * Parse the ad click and perform the requested action.
     * @param context the context allowing us to launch intents.
     * @param url the url that triggered this click / should be opened.
     * @param fallbackUrl the secondary url that triggered this click / can be opened if [url] is not handled.
     */
    fun onClick(context: Context, url: String, fallbackUrl: String?) {

        // send click event to client
        actionListener.send(AdEvent.Clicked)

        // depending on the layout, open or block the link
        when (layout) {
            Layout.GRID, Layout.CAROUSEL -> {
                openUrl(context, pickText(adData.clickUrl, layout), fallbackUrl)
            }
            Layout.LEADFORM, Layout.MODAL -> {
                // Only a true tracker state lets the click open a URL; a null tracker or a false
                // or null state takes the else branch.
                if (visibilityTracker?.stateHolder?.flow?.value == true) {
                    // The local layout shadows the property, so the grid/carousel pick uses the
                    // pending layout rather than this renderer's own.
                    val layout = pendingLayout ?: Layout.DEFAULT
                    pendingLayout = null
                    when (layout) {
                        Layout.GRID, Layout.CAROUSEL -> {
                            openUrl(context, pickText(url, layout), fallbackUrl)
                        }
                        else -> {
                            openUrl(context, url, fallbackUrl)
                        }
                    }
                } else {
                    // The pending layout is dropped here too, so a deferred click cannot reuse a
                    // stale layout on the next call.
                    pendingLayout = null
                    visibilityTracker?.setActive(true)
                }
            }
            // Feed clicks always open the ad's own click URL and ignore the passed url.
            Layout.FEED -> {
                openUrl(context, adData.clickUrl, fallbackUrl)
            }
            else -> {
                openUrl(context, url, fallbackUrl)
            }
        }
    }

    fun openUrl(context: Context, url: String, fallbackUrl: String?) {
        // openPlatformBrowser and same-domain urls fall through to UnhandledClick, leaving the
        // opening to the client app.
        when (config.openAdBehavior) {
            OpenAdBehavior.openPlatformBrowser -> {
                // Do nothing here. Outcome is send to client app
            }
            OpenAdBehavior.openSDKBrowser,
            OpenAdBehavior.openExternalBrowser,
            -> {

                // Extract domain from url
                val target: String? = if (domain == null) {
                    null
                } else {
                    try {
                        URI(url).host?.split(".")?.let { split ->
                            if (split.size > 2) {
                                split.takeLast(2).joinToString(".")
                            } else {
                                split.joinToString(".")
                            }
                        }
                    } catch (e: URISyntaxException) {
                        Logger.i("Failed to extract domain from URL: $url")
                        null
                    }
                }

                // Urls on our own domain are passed on to the client app
                if (domain == null || domain != target) {
                    // Check if the url can be opened in our app
                    val openable = browserHelper.canOpen(context, url)
                    // The fallback is checked only when the main url cannot be opened, so the
                    // click is tracked at most once.
                    val fallback = !openable && fallbackUrl != null && browserHelper.canOpen(
                        context,
                        fallbackUrl,
                    )

                    if (openable || fallback) {
                        clickTracker?.track(adData.auctionId)
                    }
                    return
                }
            }
            else -> {
                // Any other behavior is treated as unexpected; it returns without sending an
                // event.
                Assertions.fail()
                return
            }
        }

        // send click event to client
        actionListener.send(
            AdEvent.UnhandledClick(
                clickUrl = url,
                fallbackUrl = fallbackUrl,
            ),
        )
    }

    abstract fun bind()

    interface RendererFactory {
        fun create(
            view: View,
            visibilityTracker: VisibilityTracker?,
            eventTracker: CarouselEventListener,
            layout: Layout,
        ): NativeAdRenderer
    }

    enum class Layout {
        LEADFORM,
        CAROUSEL,
        GRID,
        FEED,
        MODAL,
        DEFAULT,
    }
}
