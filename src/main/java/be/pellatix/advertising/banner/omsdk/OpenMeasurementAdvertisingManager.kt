/*
 * Builds a banner ad whose WebView carries the OMID script, returning the container view at once
 * while the content arrives later. load registers with the caller's lifecycle, then fetches the ad
 * HTML on the io dispatcher and merges the OMID script into it. It loads the result into the
 * WebView and reports Loaded or Failed to the listener. Each finished page load builds an ad
 * session around that WebView. The session is kept in a field until onDestroy clears it and
 * detaches from the stored lifecycle.
 */
package be.pellatix.advertising.banner.omsdk

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.omsdk.view.OpenMeasurementAd
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import advertising.AdEvent
import advertising.AdListener
import advertising.BaseAdvertisingManager
import advertising.DefaultDpPixelConverter
import advertising.DpPixelConverter
import config.AdConfig
import concurrency.Dispatchers
import concurrency.ScopeProvider

/**
 * Scope, dispatchers and the dp/pixel converter are constructor defaults that callers can replace.
 */
class OpenMeasurementAdvertisingManager(
    private val scopeProvider: ScopeProvider = ScopeProvider.Default,
    private val dispatchers: Dispatchers = Dispatchers.Default,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
) : BaseAdvertisingManager<AdConfig, OpenMeasurementAd>(), DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Finish the OM ad session and stop observing the lifecycle.
        adSession?.b()
        adSession = null
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    /**
     * Set only in onPageFinished and cleared in onDestroy, so it holds the most recently created
     * session or null.
     */
    private var adSession: ll.a_2? = null
    /**
     * Kept so onDestroy can detach this observer from the lifecycle that load registered with.
     */
    private var lifecycle: Lifecycle? = null

    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: AdConfig,
        listener: AdListener,
        identifier: String?,
    ): OpenMeasurementAd {

        lifecycleOwner.lifecycle.also {
            it.addObserver(this)
            lifecycle = it
        }

        val openMeasurementAd = OpenMeasurementAd.factory.create(context)

        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            webViewClient = object : WebViewClient() {
                // Runs after each page load, so a later load creates a new session and replaces
                // the stored one.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Because we rely on the html that contains the actual ads,
                    // we have to register the adSession after the webview has been loaded.
                    val adSession = createAdSession(context, view)
                    adSession.d()
                    this@OpenMeasurementAdvertisingManager.adSession = adSession
                }
            }
        }

        // The coroutine is tied to the owner's scope, so this method returns before any HTML is
        // fetched.
        scopeProvider.scopeFor(lifecycleOwner).launch(dispatchers.main()) {

            // Any exception, including a malformed URL, is mapped to the DEFAULT failure reason
            // and yields null, which ends the coroutine below.
            val content = try {
                withContext(dispatchers.io()) { URL(config.url).readText() }
            } catch (e: Exception) {
                // This failure callback runs in the io context, while the Loaded event below runs
                // on main.
                withContext(dispatchers.io()) { listener.onEvent(AdEvent.Failed.Reason.DEFAULT) }
                null
            }

            // The OMID script must be injected before the ad HTML
            // is loaded into the WebView.
            val html = content?.let { buildOmidHtml(context, it) } ?: return@launch

            withContext(dispatchers.main()) {
                // Because the base URL is null, the ad HTML has no origin for resolving relative
                // links.
                webView.loadDataWithBaseURL(null, html, "text/html", Charsets.UTF_8.name(), null)

                listener.onEvent(
                    AdEvent.Loaded.Banner(
                        width = dpPixelConverter.convert(context, webView.width),
                        height = config.size.height
                    )
                )
            }
        }

        // Width fills the parent, and height comes from config.size.height converted through
        // dpToPx.
        openMeasurementAd.addView(
            /* child = */ webView,
            /* params = */ FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpPixelConverter.dpToPx(context, config.size.height)
            )
        )

        return openMeasurementAd
    }

    private fun createAdSession(context: Context, webView: WebView): ll.a_2 {
        kl.a_2.a(context.applicationContext)
        val partner: ll.k_2 = ll.k_2.a(
            /* name = */ context.packageName,
            /* versionString = */ context.packageManager.getPackageInfo(context.packageName, 0).versionName
        )

        // This local shadows the Context parameter, so from here on context refers to the value
        // built from partner and webView.
        val context = ll.c_2.a(
            partner,
            webView,
            null,
            null
        )
        // Every session gets these same fixed arguments, with nothing taken from the ad config.
        val configuration: ll.b_2 = ll.b_2.a(
            ll.e_2.DEFINED_BY_JAVASCRIPT,
            ll.h_2.BEGIN_TO_RENDER,
            ll.j_2.JAVASCRIPT,
            ll.j_2.NONE,
            false
        )
        // c(webView) is applied before the session is returned, and the caller then calls d()
        // before storing it.
        return ll.a_2.a(configuration, context).apply { c(webView) }
    }

    private fun buildOmidHtml(context: Context, adHtml: String): String {
        // The script text comes from the provider for this context and is merged with the ad HTML
        // by kl.b_2.a.
        val omidJs = omid.OmidJsProvider.getOmidJs(context)
        return kl.b_2.a(omidJs, adHtml)
    }

    companion object {

        // Creates a manager with the default dependencies.
        fun create(): OpenMeasurementAdvertisingManager {
            return OpenMeasurementAdvertisingManager()
        }
    }
}
