/*
 * Shows HTML ads in a WebView that cannot scroll, and connects the page to a native MRAID bridge.
 * configure stores the ad slot and its sizing limits. loadAd then either renders a bundled sample
 * or fetches an ad through loadAdUseCase and passes it to showAd. showAd stores the response and a
 * deferred render, which runs once the view is viewable or updateViewability reports lazy-load
 * readiness. renderAd sizes the parent view and loads the markup. onPageFinished injects helper
 * scripts, fits or measures the ad, rewires listener registration and starts an open-measurement
 * session. Slot and sizing state is shared under stateLock, and the measurement session under
 * sessionLock.
 */
package nl.selsaren.optoutadvertising.sdk.webview

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import nl.selsaren.optoutadvertising.sdk.OptOutAdvertising
import nl.selsaren.optoutadvertising.sdk.model.AdDetails
import nl.selsaren.optoutadvertising.sdk.model.AdResponse
import nl.selsaren.optoutadvertising.sdk.model.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.model.AdSize
import nl.selsaren.optoutadvertising.sdk.model.AdSlot
import nl.selsaren.optoutadvertising.sdk.model.AnalyticEvent
import nl.selsaren.optoutadvertising.sdk.model.PlacementAdSize
import nl.selsaren.optoutadvertising.sdk.openmeasurement.OpenMeasurementAdSession
import nl.selsaren.optoutadvertising.sdk.ui.WebAdView
import nl.selsaren.optoutadvertising.sdk.usecase.Base64EncodeUseCase
import nl.selsaren.optoutadvertising.sdk.usecase.LoadAdUseCase
import nl.selsaren.optoutadvertising.sdk.utils.getScreenSize
import nl.selsaren.optoutadvertising.sdk.utils.minOf
import nl.selsaren.optoutadvertising.sdk.utils.runOnLifecycleOwnerOrViewTreeLifecycleOwner
import nl.selsaren.optoutadvertising.sdk.utils.runOnViewTreeLifecycleOwner
import nl.selsaren.optoutadvertising.sdk.webview.mraid.MraidEvents
import nl.selsaren.optoutadvertising.sdk.webview.mraid.MraidJavaScriptInterface
import nl.selsaren.optoutadvertising.sdk.webview.mraid.MraidState

class OptOutBridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), WebAdView {

    // Prevents the WebView from scrolling.
    override fun scrollTo(x: Int, y: Int) {
    }

    // Prevents the WebView from scrolling.
    override fun computeScroll() {
        // Do nothing
    }

    // Prevents the WebView from over-scrolling.
    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean = false


    /**
     * stateLock guards slot, sizing and deferred-render updates. sessionLock guards only
     * measurementSession, so session work in destroy and onPageFinished does not wait on
     * configuration changes.
     */
    private val stateLock = Any()
    private val sessionLock = Any()

    @Volatile
    private var adSlot: AdSlot? = null

    @Volatile
    private var placementAdSize: PlacementAdSize? = null

    @Volatile
    private var maxSize: Size? = null

    @Volatile
    private var doNotResizeToView: Boolean = false

    @Volatile
    private var initialized = false

    @Volatile
    private var onWidthChangedListener: ((Int) -> Unit)? = null

    @Volatile
    private var onHeightChangedListener: ((Int) -> Unit)? = null

    /**
     * Set by showAd. The action clears itself before rendering, so when both showAd and
     * updateViewability invoke it the ad renders once. It is invoked only while holding stateLock.
     */
    @Volatile
    private var pendingLazyLoadAction: (() -> Unit)? = null
    /**
     * Reset to false by configure and loadAd, and changed only by updateViewability. showAd reads
     * it to decide whether to render at once.
     */
    private val viewable = AtomicBoolean(false)

    /**
     * The response last handed to showAd. onPageFinished starts a measurement session only while
     * this is non-null, and a failed network load clears it.
     */
    private var adDetails: AdDetails? = null
    private var measurementSession: OpenMeasurementAdSession? = null
    private val customParams = ConcurrentHashMap<String, String>()

    /**
     * Service-locator lookups are lazy, so OptOutAdvertising must be set up before the first
     * configure call, which already reads adsRepository.
     */
    private val adsRepository by lazy { OptOutAdvertising.serviceLocator.adsRepository }
    private val base64EncodeUseCase by lazy { Base64EncodeUseCase() }

    private val eventLogger by lazy { OptOutAdvertising.serviceLocator.eventLogger }
    private val loadAdUseCase by lazy { OptOutAdvertising.serviceLocator.loadAdUseCase }
    private val loadJsFunctionsUseCase by lazy { OptOutAdvertising.serviceLocator.jsFunctionUseCase }
    /**
     * Exposed to page JavaScript as "mraidoptout" by initWebView. It also carries the MRAID state
     * and the registered event listener names.
     */
    private val mraidJavascriptInterface by lazy {
        MraidJavaScriptInterface(context, adsRepository, eventLogger, BridgeViewProvider())
    }
    private val openMeasurementManager by lazy { OptOutAdvertising.serviceLocator.openMeasurementManager }

    /**
     * The clients route console errors, page start, page finish and content clicks to the private
     * handlers of this view.
     */
    private val optOutWebChromeClient by lazy {
        OptOutWebChromeClient(::logError)
    }
    private val optOutWebViewClient by lazy {
        OptOutWebViewClient(
            context,
            ::onPageFinished,
            ::onContentClicked,
            ::onPageLoad
        )
    }

    /**
     * Helper script cached by loadJsFunctions. While it is null, onPageFinished skips all fitting
     * and just makes the view visible.
     */
    @Volatile
    private var jsFunctions: String? = null


    /**
     * Same as configure(adSlot) followed by setMaxSize; the slot is set before the size.
     */
    override fun configure(adSlot: AdSlot, maxSize: Size) {
        configure(adSlot)
        setMaxSize(maxSize)
    }

    override fun setMaxSize(maxSize: Size?) {
        synchronized(stateLock) {
            // The given size is clamped against the screen size through minOf. Passing null clears
            // it, so resolveMaxSize falls back to the parent and the screen.
            this.maxSize = maxSize?.let { minOf(it, context.getScreenSize()) }
        }
    }

    override fun configure(adSlot: AdSlot, maxSize: Size, doNotResizeToView: Boolean) {
        configure(adSlot)
        setMaxSize(maxSize)
        setDoNotResizeToView(doNotResizeToView)
    }

    override fun setDoNotResizeToView(doNotResizeToView: Boolean) {
        synchronized(stateLock) {
            this.doNotResizeToView = doNotResizeToView
        }
    }

    /**
     * Called from updateHeight with pixel values, and only when the parent's height actually
     * changes.
     */
    override fun setOnHeightChangedListener(listener: ((Int) -> Unit)?) {
        onHeightChangedListener = listener
    }

    /**
     * Called from updateWidth with pixel values, and only when the parent's width actually
     * changes.
     */
    override fun setOnWidthChangedListener(listener: ((Int) -> Unit)?) {
        onWidthChangedListener = listener
    }

    /**
     * Clears viewability and the placement size so nothing from the previous ad carries over to
     * the new slot.
     */
    override fun configure(adSlot: AdSlot) {
        synchronized(stateLock) {
            viewable.set(false)
            placementAdSize = null
        }

        synchronized(stateLock) {
            // A slot registered in the repository under the same id takes precedence over the one
            // passed in.
            this.adSlot = adsRepository.getRegisteredAdSlot(adSlot.adSlot) ?: adSlot
        }

    }

    override fun loadAd(lifecycleOwner: LifecycleOwner?, adResultHandler: AdResultHandler?) {
        synchronized(stateLock) {
            viewable.set(false)
            placementAdSize = null
        }

        // Initialization is lazy and may already have happened in onAttachedToWindow or showAd.
        if (!initialized) initWebView()

        // resolvedAdSlot throws if configure was never called.
        when (resolvedAdSlot()) {
            // Debug slots render a bundled 300x600 sample ad
            is AdSlot.Debug -> renderAd(readAsset("ad.html"), 300, 600, false)
            else -> runOnLifecycleOwnerOrViewTreeLifecycleOwner(lifecycleOwner) {
                // The suspend load runs in the scope of the given lifecycle owner, or of the view
                // tree's owner when none is given.
                loadNetworkAd(adResultHandler)
            }
        }
    }

    /**
     * Merged into the slot by resolvedAdSlot; on a key clash the slot's own value wins.
     */
    override fun addCustomParam(key: String, value: String) {
        customParams[key] = value
    }

    override fun removeCustomParam(key: String) {
        customParams.remove(key)
    }

    /**
     * Preconditions: the response must be an AdDetails (otherwise IllegalArgumentException) and
     * must be for the configured slot id (otherwise IllegalStateException).
     */
    override fun showAd(adResponse: AdResponse) {

        if (adResponse !is AdDetails) {
            throw IllegalArgumentException("Expected SDK implementation for AdResponse, but received: $adResponse")
        }

        if (resolvedAdSlot().adSlot != adResponse.adSlot) {
            error(
                "Inconsistent AdSlot. View is configured for " +
                    resolvedAdSlot().adSlot +
                    ", but attempted to show response for " +
                    adResponse.adSlot +
                    ". Did you call ::configure?"
            )
        }

        if (!initialized) {
            initWebView()
        }

        adDetails = adResponse

        synchronized(stateLock) {
            // Rendering is deferred so an ad that is not yet viewable is not loaded early.
            pendingLazyLoadAction = {
                pendingLazyLoadAction = null
                renderAd(adResponse.ad, adResponse.width, adResponse.height, adResponse.noScaling)
            }
        }

        // onPageFinished reads this to choose between the no-scaling and fit paths and to get the
        // ad's native size.
        placementAdSize = PlacementAdSize(
            size = AdSize(
                width = adResponse.width,
                height = adResponse.height
            ),
            noScaling = adResponse.noScaling
        )
        // The helper script is loaded before any render, so onPageFinished can fit the page. The
        // render happens here only if the view is already viewable; otherwise it waits for
        // updateViewability with isLazyLoadReady.
        runOnViewTreeLifecycleOwner {
            loadJsFunctions()
            if (viewable.get()) {
                synchronized(stateLock) {
                    pendingLazyLoadAction?.invoke()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!initialized) {
            initWebView()
        }
    }

    /**
     * Sizes the parent view and loads the ad markup.
     */
    private fun renderAd(ad: String, width: Int, height: Int, noScaling: Boolean) {

        val containerSize = resolveMaxSize() ?: Size(1, 1)
        if (!noScaling) {

            // Kept hidden until onPageFinished has fitted the page, so the unscaled ad never
            // shows.
            visibility = View.GONE
            val heightRatio = containerSize.height.toFloat() / height
            val widthRatio = containerSize.width.toFloat() / width
            // The smaller ratio keeps the whole ad inside the container. Example: a 1080x900
            // container and a 300x600 ad give ratios 1.5 and 3.6, so the scale is 1.5 and the
            // parent height becomes 900.
            val scale = Math.min(heightRatio, widthRatio)
            getParentAdView()?.apply {
                val adLayoutParams = layoutParams
                if (adLayoutParams != null) {
                    adLayoutParams.height = (height * scale).toInt()
                    layoutParams = adLayoutParams
                }
            }
        } else {
            // Without scaling, the parent first takes the full container height; onPageFinished
            // later sets the measured size.
            getParentAdView()?.apply {
                val adLayoutParams = layoutParams
                if (adLayoutParams != null) {
                    adLayoutParams.height = containerSize.height
                    layoutParams = adLayoutParams
                }
            }
        }

        // Width is always the full container width on both paths, whatever the scale.
        getParentAdView()?.apply {
            val adLayoutParams = layoutParams
            if (adLayoutParams != null) {
                adLayoutParams.width = containerSize.width
                layoutParams = adLayoutParams
            }
        }

        // Expose the bridge as window.mraid before the ad markup runs
        val script = "<script>window.mraid = mraidoptout;</script>"
        // The script runs first, so the ad markup already finds window.mraid pointing at the
        // bridge.
        val completeAd = script + ad
        // The markup is passed as base64, which matches the encoding argument given to loadData.
        loadData(base64EncodeUseCase(completeAd), "text/html; charset=utf-8", "base64")
    }

    private suspend fun loadNetworkAd(fallback: AdResultHandler?) {
        // Loading the helpers first means onPageFinished can fit the page even on the first ad.
        loadJsFunctions()
        val params = LoadAdUseCase.Params(resolvedAdSlot())
        val result = loadAdUseCase.execute(params)

        result
            .onSuccess { adResponse ->
                adDetails = adResponse as? AdDetails

                // showAd validates the response and schedules the render; the result handler is
                // told only after that.
                showAd(adResponse)
                fallback?.onSuccess(adResponse)
            }
            .onFailure { e ->
                adDetails = null
                // Clearing the deferred render stops a later updateViewability from drawing the
                // stale ad.
                pendingLazyLoadAction = null
                placementAdSize = null
                // onPageLoad and onPageFinished ignore about:blank, so clearing the page leaves
                // the MRAID state and the session alone.
                loadUrl("about:blank")
                // The parent collapses to 1x1 and this view is hidden, so a failed slot takes up
                // no visible space.
                getParentAdView()?.apply {
                    val adLayoutParams = layoutParams
                    if (adLayoutParams != null) {
                        adLayoutParams.height = 1
                        adLayoutParams.width = 1
                        layoutParams = adLayoutParams
                    }
                }

                visibility = View.GONE

                fallback?.onFailure(e)
            }
    }


    /**
     * Passed to the MRAID interface; getBackupBoolean always answers true here.
     */
    private inner class BridgeViewProvider : FallbackViewProvider {
        override fun getBackupBoolean(): Boolean {
            return true
        }
    }

    private fun initWebView() {
        setBackgroundColor(Color.TRANSPARENT)
        with(settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
        }

        webChromeClient = optOutWebChromeClient
        webViewClient = optOutWebViewClient
        // The name must match the "mraidoptout" used by the script in renderAd and by
        // onPageFinished.
        addJavascriptInterface(mraidJavascriptInterface, "mraidoptout")

        // Remote content debugging is enabled only for debuggable app builds.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Set last, after clients and the bridge are attached; it is not guarded by a lock.
        initialized = true
    }

    /**
     * The host calls this. JavaScript listeners run only when viewability actually flips: each
     * registered function name is called with the new value, for example "name(true)".
     */
    fun updateViewability(isViewable: Boolean, isLazyLoadReady: Boolean) {
        if (viewable.get() != isViewable) {
            viewable.set(isViewable)
            mraidJavascriptInterface.getListenersFor(MraidEvents.ViewableChange).map {
                this.evaluateJavascript("$it($isViewable)", null)
                this.evaluateJavascript("console.log('Is visible: '+$isViewable)", null)
            }
        }

        // Readiness triggers the deferred render whether or not viewability changed; the action
        // clears itself, so repeated calls do nothing more.
        if (isLazyLoadReady) {
            synchronized(stateLock) {
                pendingLazyLoadAction?.invoke()
            }
        }
    }

    /**
     * Any measurement session is finished first. If one existed, the real destroy is posted to the
     * main looper 1000 ms later, so the page stays alive for that long after finish().
     */
    override fun destroy() {
        var sessionExisted = false

        synchronized(sessionLock) {
            measurementSession?.let {
                sessionExisted = true
                it.finish()
                measurementSession = null
            }
        }

        if (sessionExisted) {
            Handler(Looper.getMainLooper())
                .postDelayed({ super.destroy() }, 1000)
        } else {
            super.destroy()
        }
    }

    private fun logError(message: String) {
        eventLogger.logEvent(AnalyticEvent.Error(message))
    }

    /**
     * Taps on content go to the bridge's open. A null url is ignored.
     */
    private fun onContentClicked(url: String?) {
        url?.let { mraidJavascriptInterface.open(it) }
    }

    /**
     * Sets the MRAID state to LOADING for every page except about:blank.
     */
    private fun onPageLoad(url: String?) {
        if (url == "about:blank") return
        mraidJavascriptInterface.state = MraidState.LOADING
    }

    /**
     * Sets the MRAID state to DEFAULT for every page except about:blank, then runs margins.js and,
     * if cached, the helper script before any fitting.
     */
    private fun onPageFinished(url: String?) {
        if (url == "about:blank") return
        mraidJavascriptInterface.state = MraidState.DEFAULT

        evaluateJavascript(readAsset("margins.js"), null)
        jsFunctions?.let {
            evaluateJavascript(it, null)
            // No-scaling ads are shown as they are and then measured; the rendered size flows back
            // through updateHeight and updateWidth.
            if (placementAdSize?.noScaling == true) {
                visibility = View.VISIBLE
                evaluateJavascript("setMetaScale()", null)
                evaluateJavascript("getRenderedHeight()", ::updateHeight)
                evaluateJavascript("getRenderedWidth()", ::updateWidth)
            } else {
                val containerSize = resolveMaxSize() ?: Size(1, 1)
                // Here the ad is fitted to its own native size instead of the container, then
                // measured like the no-scaling path.
                if (doNotResizeToView) {
                    evaluateJavascript(
                        "resizeAdToFit(" +
                                "${placementAdSize?.size?.width}, ${placementAdSize?.size?.height}, " +
                                "${placementAdSize?.size?.width}, ${placementAdSize?.size?.height}" +
                                ")",
                        null
                    )
                    evaluateJavascript("getRenderedHeight()", ::updateHeight)
                    evaluateJavascript("getRenderedWidth()", ::updateWidth)

                } else {
                    // The ad is fitted into the container. No measurement follows, so the parent
                    // keeps the size set in renderAd.
                    evaluateJavascript(
                        "resizeAdToFit(" +
                                "${containerSize.width}, ${containerSize.height}, " +
                                "${placementAdSize?.size?.width}, ${placementAdSize?.size?.height}" +
                                ")",
                        null
                    )

                }
                visibility = View.VISIBLE
                setBackgroundColor(Color.TRANSPARENT)
            }

        }
        // Without the JS functions the ad cannot be fitted, so it is shown at its loaded size.
        if (jsFunctions == null) visibility = View.VISIBLE
        // Routes MRAID event listener registration through the native bridge
        evaluateJavascript(
            "mraid = mraidoptout;\nmraid.addEventListener = (name, fun) => { \nif (typeof fun == 'function') {\nlet funName =  'OOSDK_' + fun.toString().replace(/\\W+/g, '');\nfunName = funName.substring(0,255);\nwindow[funName] = fun.bind(window);\nwindow.mraid.addCustomEventListener(name, funName);\n }  \n };\n mraid.removeEventListener = (name, fun) => {\n let funName = 'OOSDK_' + fun.toString().replace(/\\W+/g, '');\n funName = funName.substring(0,255);\n window.mraid.removeCustomEventListener(name, funName);\n };\n ",
            null
        )
        // Points window.mraid back at the object whose listener methods were just replaced.
        evaluateJavascript("window.mraid = mraid;", null)
        // Each finished page replaces any earlier session. If createAdSession fails, the session
        // is left null and no impression is recorded.
        synchronized(sessionLock) {
            adDetails?.let { adDetails ->
                measurementSession?.finish()
                measurementSession = openMeasurementManager.createAdSession(
                    this,
                    adSlot?.deeplinkToAdScreen ?: "",
                    adDetails
                ).getOrNull()?.also {
                    it.registerAdView(this)
                    it.start()
                    it.impressionOccurred()
                }
            }
        }
    }

    /**
     * Turns the CSS height returned by JavaScript into pixels; a result that is not an integer
     * counts as 0. Example: "250" at density 2.75 gives 687.5, truncated to 687. The early return
     * means the listener fires only on a real change.
     */
    private fun updateHeight(sizeString: String) {
        val heightCss = sizeString.toIntOrNull() ?: 0
        val density = resources.displayMetrics.density
        val heightPixels = (heightCss * density).toInt()
        if (getParentAdView()?.layoutParams?.height == heightPixels) return
        onHeightChangedListener?.invoke(heightPixels)

        getParentAdView()?.apply {
            val adLayoutParams = layoutParams
            if (adLayoutParams != null) {
                adLayoutParams.height = heightPixels
                layoutParams = adLayoutParams
            }
        }
    }

    /**
     * Same conversion as updateHeight, applied to width: a CSS value times density, truncated,
     * with the listener fired only on a change.
     */
    private fun updateWidth(sizeString: String) {
        val widthCss = sizeString.toIntOrNull() ?: 0
        val density = resources.displayMetrics.density
        val widthPixels = (widthCss * density).toInt()
        if (getParentAdView()?.layoutParams?.width == widthPixels) return
        onWidthChangedListener?.invoke(widthPixels)

        getParentAdView()?.apply {
            val adLayoutParams = layoutParams
            if (adLayoutParams != null) {
                adLayoutParams.width = widthPixels
                layoutParams = adLayoutParams
            }
        }
    }

    /**
     * Fetched once per view; after the first call the cached script is reused.
     */
    private suspend fun loadJsFunctions() {
        if (jsFunctions != null) return
        jsFunctions = loadJsFunctionsUseCase() as String
    }

    /**
     * Reads the whole asset as UTF-8 text.
     */
    private fun readAsset(filename: String): String {
        return resources.assets.open(filename).use { inputStream ->
            BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).readText()
        }
    }

    /**
     * Copies the configured slot with the view's custom params merged in; on a duplicate key the
     * slot's value wins, because the right-hand map of + takes precedence.
     */
    private fun resolvedAdSlot(): AdSlot = when (val slot = adSlot) {
        is AdSlot.Default -> slot.copy(
            customParams = customParams + slot.customParams
        )
        is AdSlot.Debug -> slot.copy(
            customParams = customParams + slot.customParams
        )
        // Every public path that needs the slot goes through here, so a missing configure call
        // fails with this message.
        null -> error("Ad slot not set. Did you call ::configure?")
    }

    /**
     * Order of choice: an explicit max size, then the parent's size clamped to the screen once the
     * parent has been laid out with non-zero sides, then the screen size.
     */
    private fun resolveMaxSize(): Size? {
        val currentMaxSize: Size? = maxSize
        if (currentMaxSize != null)
            return currentMaxSize
        val screenSize = context.getScreenSize()
        val parentView = parent as? View
        if (parentView != null && parentView.height != 0 && parentView.width != 0)
            return minOf(Size(parentView.width, parentView.height), screenSize)
        return screenSize
    }

    /**
     * Null when the view is detached or its parent is not a View, in which case all layout changes
     * above are skipped.
     */
    private fun getParentAdView(): View? {
        return parent as? View
    }
}
