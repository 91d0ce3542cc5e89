/*
 * Exposes native methods to ad scripts running in a WebView through @JavascriptInterface, so calls
 * from script reach Kotlin. These calls open URLs through the context, log script errors through
 * eventLogger, save the gambling choice in adsRepository, and answer queries with the state,
 * viewability or fixed JSON strings. Scripts register listener names per event, and native code
 * later reads them with getListenersFor to decide which script callbacks to fire. The state field
 * and the listeners map are the only state shared between script calls and native callers.
 */
package nl.selsaren.optoutadvertising.sdk.webview.mraid

import android.content.Context
import android.webkit.JavascriptInterface
import java.util.concurrent.ConcurrentHashMap
import nl.selsaren.optoutadvertising.sdk.events.EventLogger
import nl.selsaren.optoutadvertising.sdk.model.AnalyticEvent
import nl.selsaren.optoutadvertising.sdk.model.Rejections
import nl.selsaren.optoutadvertising.sdk.repository.AdsRepository
import nl.selsaren.optoutadvertising.sdk.utils.openWebPage

/**
 * JavaScript interface is a mechanism to aid creation of interface between scripts injected into a WebView and the native code of app.
 * It basically introduces an Object that works like a Bridge between JavaScript (inside WebView) and the Java/Kotlin code (outside WebView).
 * The reason why we can't directly call a method of Java/Kotlin from JavaScript. But can interact with it via the bridge of JavaScript Interface.
 * So, using this Interface we can easily interact with the native code from the layer of JavaScript.
 */
internal class MraidJavaScriptInterface (
    private val context: Context,
    private val adsRepository: AdsRepository,
    private val eventLogger: EventLogger,
    private val isViewableCallback: () -> Boolean
) {

    /**
     * The state of the ad view.
     */
    var state = MraidState.DEFAULT

    /**
     * Keys are raw event names as the script passed them, and values are listener strings in
     * registration order. Each list is read-only and is replaced whole on every change.
     */
    private val listeners = ConcurrentHashMap<String, List<String>>()

    @JavascriptInterface
    fun open(url: String) {
        // Hands the URL to the openWebPage extension on the stored context; nothing is loaded
        // inside the ad's WebView.
        context.openWebPage(url)
    }

    @JavascriptInterface
    fun expand(url: String) {
    }

    @JavascriptInterface
    fun close() {
        // TODO: Add close logic
    }

    @JavascriptInterface
    fun playVideo(uri: String) {
        // TODO: Add functionality
    }

    @JavascriptInterface
    fun storePicture(uri: String) {
        // TODO: Add functionality
    }

    @JavascriptInterface
    fun createCalendarEvent() {
        // TODO: Add functionality
    }

    @JavascriptInterface
    fun unload() {
        // TODO: Add functionality
    }

    @JavascriptInterface
    fun log (message: String) {
    }

    @JavascriptInterface
    fun error(message: String) {
        // Each error reported by the script becomes an AnalyticEvent.Error carrying the script's
        // message.
        val errorLogEvent = AnalyticEvent.Error(message = message)
        eventLogger.logEvent(errorLogEvent)
    }

    @JavascriptInterface
    fun getVersion(): String {
        // The MRAID version reported to scripts is fixed and does not depend on any state.
        return "2.0"
    }

    @JavascriptInterface
    fun getExpandProperties(): String {
        // TODO: Create expand message
        return ""
    }

    @JavascriptInterface
    fun getPlacementType(): String {
        // TODO: Inline only for now
        return "inline"
    }

    @JavascriptInterface
    fun getCurrentPosition(): String {
        // TODO: Use webviews size and position
        return """{
            "x": 0,
            "y": 0,
            "width": 350,
            "height": 200
            }"""
    }

    @JavascriptInterface
    fun getDefaultPosition(): String {
        // TODO: Use webviews size and position
        return """{
            "x": 0,
            "y": 0,
            "width": 350,
            "height": 200
            }"""
    }

    @JavascriptInterface
    fun getScreenSize(): String {
        // TODO: Implement functionality
        return ""
    }

    @JavascriptInterface
    fun getMaxSize(): String {
        // TODO: Implement functionality
        return ""
    }

    @JavascriptInterface
    fun getState(): String {
        // Reports the rawValue of the current state, which native code sets through the state
        // field; it starts as MraidState.DEFAULT.
        return state.rawValue
    }

    @JavascriptInterface
    fun getResizeProperties(): String {
        // TODO: Implement functionality
        return ""
    }

    @JavascriptInterface
    fun getOrientationProperties(): String {
        // Fixed JSON that allows orientation change and forces no orientation;
        // setOrientationProperties leaves it unchanged.
        return """{
            "allowOrientationChange": true,
            "forceOrientation": "none"
        }"""
    }

    @JavascriptInterface
    fun supports(feature: String): Boolean {
        // Every feature is reported as unsupported, whatever name is passed.
        return false
    }

    @JavascriptInterface
    fun resize() {
        // TODO: Implement functionality
    }

    @JavascriptInterface
    fun setResizeProperties(properties: String) {
        // TODO: Implement functionality
    }

    @JavascriptInterface
    fun setOrientationProperties(properties: String) {
        // TODO: Implement, changing orientation
    }

    @JavascriptInterface
    fun getCurrentAppOrientation() {
        // TODO: Implement, request current orientation in the app
    }

    @JavascriptInterface
    @Deprecated("Deprecated")
    fun isViewable(): Boolean {
        // Calls the callback afresh on every query, so the answer reflects the host's view at call
        // time.
        return isViewableCallback()
    }

    @JavascriptInterface
    fun addCustomEventListener(event: String, listener: String) {
        // A first registration starts from an empty list, and duplicates are kept: adding "f"
        // twice for "viewableChange" stores ["f", "f"].
        listeners[event] = (listeners[event] ?: emptyList()) + listener
    }

    @JavascriptInterface
    fun removeCustomEventListener(event: String, listener: String) {
        // An unknown event does nothing, every copy of the listener is removed, and an emptied
        // list stays in the map as [].
        listeners[event]?.let { current ->
            listeners[event] = current.filter { it != listener }
        }
    }

    @JavascriptInterface
    fun getLocation(): String {
        return ""
    }

    @JavascriptInterface
    @Deprecated("Deprecated")
    fun useCustomClose() {
        // TODO: Implement custom close
    }

    @JavascriptInterface
    fun setExpandProperties(properties: String) {
        // TODO: Implement set expand properties
    }

    /**
     * Stores the gambling ad preference as rejections in the repository.
     */
    @JavascriptInterface
    fun setGamblingPreference(choice: Boolean) {
        try {
            // Wraps the choice in Rejections; any exception is printed to standard output and not
            // rethrown, so the script call still returns normally.
            adsRepository.setRejections(Rejections(choice))
        } catch (ex: Exception) {
            println(ex)
        }
    }

    /**
     * Retrieves given Event listener given by the MRAID documentation and if none are found
     * return a empty list
     */
    fun getListenersFor(event: MraidEvents): List<String> {
        // Looks the event up by rawValue, so ViewableChange reads the key "viewableChange"; an
        // event with no registrations gives an empty list.
        return listeners[event.rawValue] ?: emptyList()
    }

}
