/*
 * A handler with no state that implements three unrelated interfaces; each method either returns a
 * fixed value or casts its argument and delegates. DEFAULT and ALTERNATE are separate instances
 * that behave the same.
 */
package unnamed

import com.google.android.gms.ads.VideoController
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzhes
import com.google.android.gms.internal.ads.zzhne
import com.google.android.gms.internal.ads.zzhoj
import com.google.android.gms.internal.ads.zzhzm

import java.security.GeneralSecurityException

class KeyCallbackHandler : KeyedProvider, zzdjm, zzhoj {

    companion object {
        @JvmField
        val DEFAULT = KeyCallbackHandler()

        @JvmField
        val ALTERNATE = KeyCallbackHandler()

        @JvmStatic
        fun unitScale(): ScaleFactor = ScaleFactor(1.0f, 1.0f)
    }

    /**
     * Every key yields the same EmptyLookupResult.INSTANCE.
     */
    override fun lookup(key: String): LookupResult = EmptyLookupResult.INSTANCE

    /**
     * The argument must be a zzhne or the cast throws ClassCastException; any
     * GeneralSecurityException from zzhzm.zzb reaches the caller.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(zzhes: zzhes): Any? = zzhzm.zzb(zzhes as zzhne)

    /**
     * Any argument other than VideoController.VideoLifecycleCallbacks fails the cast before
     * onVideoEnd runs.
     */
    override fun zza(callback: Any?) {
        (callback as VideoController.VideoLifecycleCallbacks).onVideoEnd()
    }
}
