// Stand-in for the Open Measurement (OMID) SDK, which is not served: the members the OptOut SDK calls, with no measurement.
package unnamed

import android.content.Context
import android.view.View
import android.webkit.WebView

object Omid {
    @Volatile
    var isActive: Boolean = false
        private set

    fun activate(context: Context) {
        // Only the flag changes here; the context is ignored, while the real Omid.activate also
        // sets up the SDK with the application context.
        isActive = true
    }

    fun updateLastActivity() = Unit
}

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String): Partner {
            require(name.isNotBlank() && version.isNotBlank()) { "Partner name and version are required" }
            return Partner(name, version)
        }
    }
}

enum class CreativeType { HTML_DISPLAY, NATIVE_DISPLAY }

enum class ImpressionType { BEGIN_TO_RENDER }

enum class Owner { NATIVE, NONE }

class AdSessionContext private constructor(
    val partner: Partner?,
    val webView: WebView?,
    val omidJsScriptContent: String?,
    val verificationScriptResources: List<UrlHolder>,
    val contentUrl: String?,
    val customReferenceData: String?,
) {
    companion object {
        @JvmStatic
        fun createHtmlAdSessionContext(partner: Partner?, webView: WebView, contentUrl: String?, customReferenceData: String?) =
            AdSessionContext(partner, webView, null, emptyList(), contentUrl, customReferenceData)

        @JvmStatic
        fun createNativeAdSessionContext(
            partner: Partner?,
            omidJsScriptContent: String,
            verificationScriptResources: List<UrlHolder>,
            contentUrl: String?,
            customReferenceData: String?,
        ) = AdSessionContext(partner, null, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData)
    }
}

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner,
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner,
        ) = AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner)
    }
}

class AdSession private constructor(val configuration: AdSessionConfiguration, val context: AdSessionContext) {
    var adView: View? = null
        private set
    var isStarted: Boolean = false
        private set
    var isFinished: Boolean = false
        private set

    fun registerAdView(view: View) {
        adView = view
    }

    fun start() {
        isStarted = true
    }

    fun finish() {
        isFinished = true
        adView = null
    }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext): AdSession {
            check(Omid.isActive) { "Method called before OM SDK activation" }
            return AdSession(configuration, context)
        }
    }
}

class AdEvents private constructor(val adSession: AdSession) {
    var impressions: Int = 0
        private set

    fun impressionOccurred() {
        // Only counts here; the real impressionOccurred throws IllegalStateException when the
        // session has not started or has finished, and this stub checks neither.
        impressions++
    }

    companion object {
        @JvmStatic
        fun createAdEvents(adSession: AdSession) = AdEvents(adSession)
    }
}

object ScriptInjector {
    /**
     * Puts the script in a script tag at the start of the page.
     */
    @JvmStatic
    fun injectScriptContentIntoHtml(scriptContent: String, html: String?): String? {
        if (html == null) return null
        // Always prepends the tag, while the real injector places it after the page's opening head
        // or html tag when one is present.
        return "<script type=\"text/javascript\">$scriptContent</script>$html"
    }
}
