/*
 * Builds an Ad Manager request from consent and targeting data, then lets a list of follow-up
 * steps produce the final builder. buildAdRequest fills in custom targeting, the content URL and
 * the npa extra. On debuggable builds it first registers test device IDs for the whole process.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.provider.Settings
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

internal class AdRequestLoader(
    private val steps: List<AdLoadAction> = emptyList(),
) : AdLoadStep {
    private val loader: AdTargetingLoader = DefaultAdLoader()

    override suspend fun load(
        context: Context,
        request: AdRequestContext,
        consents: AdConsentHolder,
        sink: EventSink,
    ): AdManagerAdRequest.Builder {
        var builder = buildAdRequest(context, this, consents, request)
        // Each step's run() result replaces builder, so the last step's builder is returned; with
        // no steps the base builder is returned.
        steps.forEach { builder = it.run() }
        return builder
    }

    private suspend fun buildAdRequest(
        context: Context,
        loader: AdRequestLoader,
        consents: AdConsentHolder,
        request: AdRequestContext
    ): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()
        val applicationInfo = context.applicationContext.applicationInfo
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            val android_id = Settings.Secure.getString(context.contentResolver, "android_id")
            val md5 = MessageDigest.getInstance("MD5").digest(android_id.toByteArray(Charset.forName("UTF-8")))
            val md5Buf = StringBuffer()
            for (b in md5) {
                // OR-ing with 256 forces three hex digits, so substring(1, 3) keeps two with a
                // leading zero: byte 0x0A gives 266, "10a", then "0a".
                md5Buf.append(Integer.toHexString(256 or (b.toInt() and 255)).substring(1, 3))
            }
            val testDeviceIds = CollectionUtils.asList("B3EEABB8EE11C2BE770B684D95219ECB", md5Buf.toString().uppercase(Locale.ROOT))
            // Sets the global request configuration, so it applies to later requests from the
            // whole process, not only this builder.
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())
        }
        val targeting = loader.loader
            .load(context, consents, request.customTargeting, request.extraParams, emptyMap())
        toTargetingMap(targeting)
            .forEach { (key, value) ->
                builder.addCustomTargeting(key, value)
            }
        // The camelCase key wins when both spellings are present; with neither, no content URL is
        // set.
        val contentUrl = targeting["contentUrl"] ?: targeting["content_url"]
        if (contentUrl != null) {
            builder.setContentUrl(contentUrl)
        }
        val bundle = Bundle()
        // shouldUseNPAFlag maps to npa "1", otherwise "0", sent as AdMob network extras.
        bundle.putString("npa", if (consents.consents.shouldUseNPAFlag) "1" else "0")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        return builder
    }
}
