/*
 * Implements zzdjm and zzhoj with two methods that cast their argument and forward it. The
 * companion holds three unrelated, stateless helpers: resolveMimeType reduces asset MIME types to
 * one container type, reportClassified opens a reporting URL for a Classified in a browser, and
 * createWorker wraps an Executor as a Worker.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.gms.ads.VideoController
import com.google.android.gms.internal.ads.zzamz
import com.google.android.gms.internal.ads.zzas
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhoj
import com.google.android.gms.internal.ads.zzhxs
import com.google.android.gms.internal.ads.zzhzu
import com.zenrinia.feature.classified.data.model.Classified
import java.security.GeneralSecurityException
import java.util.concurrent.Executor

internal class AdMediaHelper: zzdjm, zzhoj {
    @Throws(GeneralSecurityException::class)
    override fun zza(parameters: zzhes): Any { return zzhzu.zzb(parameters as zzhxs) }


    /**
     * A value that is not a VideoLifecycleCallbacks throws ClassCastException instead of starting
     * the video.
     */
    override fun zza(callbacks: Any?) {
        (callbacks as VideoController.VideoLifecycleCallbacks).onVideoStart()
    }

    companion object {
        val mediaResolver = AdMediaHelper()
        val reporter = AdMediaHelper()

        /**
         * Video wins on the first match, audio beats image, and image beats the application/mp4
         * fallback, which is also the result for an empty list; for [audio, image/avif] the result
         * is audio/mp4.
         */
        fun resolveMimeType(assets: List<zzamz>): String {
            var containsSupportedAudio = false
            var containsSupportedImage: String? = null
            for (asset in assets) {
                val preferredAssetMimeType = asset.zza.zzg.zzp
                if (zzas.zzb(preferredAssetMimeType)) {
                    // We give preference to video renditions by default
                    return "video/mp4"
                } else if (zzas.zza(preferredAssetMimeType)) {
                    containsSupportedAudio = true
                } else if (zzas.zzc(preferredAssetMimeType)) {
                    // Only heic (reported as image/heif) and avif set an image type; a later match
                    // overwrites an earlier one, and other accepted images change nothing.
                    if (preferredAssetMimeType == "image/heic") {
                        containsSupportedImage = "image/heif"
                    } else if (preferredAssetMimeType == "image/avif") {
                        containsSupportedImage = "image/avif"
                    }
                }
            }
            if (containsSupportedAudio) {
                return "audio/mp4"
            }
            if (containsSupportedImage != null) {
                return containsSupportedImage
            }
            return "application/mp4"
        }


        fun reportClassified(context: Context, classified: Classified) {
            val remoteConfig = RemoteConfig.get()

            val dsaReportingUrl = remoteConfig.getString("dsa_reporting_url")
            val objectId = classified.id.toString()
            val objectType = ObjectType.CLASSIFIED
            val language = DeviceUtils.getLanguage(context)
            // Uri.Builder encodes each appended value, so reserved characters in the id or
            // language code are escaped.
            val intentUri = Uri.parse(dsaReportingUrl).buildUpon().apply {
                appendQueryParameter("objectType", objectType.name)
                appendQueryParameter("legacyObjectId", objectId)
                appendQueryParameter("lang", language)
            }.build()

            BrowserLauncher.open(context, intentUri.toString())
        }

        fun createWorker(executor: Executor): Worker = ExecutorWorker(executor)
    }

}
