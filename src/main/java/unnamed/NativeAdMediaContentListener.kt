/*
 * Forwards media content to a NativeAdView's delegate, accepting only zzfb content or null.
 */
package unnamed

import android.os.RemoteException

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.internal.client.zzfb
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbmh
import com.google.android.gms.internal.ads.zzbmz

internal class NativeAdMediaContentListener(private val nativeAdView: Any) : zzbmh {
    override fun zza(mediaContent: MediaContent?) {
        // The constructor takes Any, so a view that is not a NativeAdView throws
        // ClassCastException here; if b is null, nothing happens.
        val delegate: zzbmz = (nativeAdView as NativeAdView).b ?: return
        try {
            // zzfb content is unwrapped with zzc() before it is forwarded. Null is forwarded as
            // null, and any other MediaContent is not forwarded but passed to zzo.zzd with a
            // message.
            if (mediaContent is zzfb) delegate.zzdE(mediaContent.zzc())
            else if (mediaContent == null) delegate.zzdE(null)
            else zzo.zzd("Use MediaContent provided by NativeAd.getMediaContent")
        } catch (e: RemoteException) {
            // The RemoteException is caught and handed to zzo.zzg, so it never reaches the caller.
            zzo.zzg("Unable to call setMediaContent on delegate", e)
        }
    }
}
