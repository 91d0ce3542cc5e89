package unnamed

import com.google.android.gms.internal.ads.zzaz
import com.google.android.gms.internal.ads.zzeb

/**
 * Forwards the listener's value to the received [zzaz].
 */
class AdLoadedCallback(val listener: Any) : zzeb {
    override fun zza(image: Any?) {
        // Throws ClassCastException if image is not a zzaz or listener is not a
        // GoogleInterstitialListener.
        val target = image as zzaz
        val flags = AdRuntime.flags
        target.zzk((listener as GoogleInterstitialListener).value)
    }
}
