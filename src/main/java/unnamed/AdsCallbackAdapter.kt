/*
 * Adapts one target to two callback interfaces: the two timed callbacks forward the milliseconds
 * elapsed since a given start timestamp, and the one-argument callback passes the target's zza to
 * the given object. Each cast throws if target is not of the type that call needs.
 */
package unnamed

import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.ads.internal.zzk
import com.google.android.gms.internal.ads.zzcdd
import com.google.android.gms.internal.ads.zzfii
import com.google.android.gms.internal.ads.zzfzg

internal class AdsCallbackAdapter(
    private val target: Any
) : zzfii, zzfzg {
    override fun zza(i: Int, l: Long) {
        val diff = System.currentTimeMillis() - l
        
        (target as zzk).h.zzb(
            i,
            diff
        )
    }

    override fun zzb(i: Int, l: Long, e: String?) {
        val diff = System.currentTimeMillis() - l
        
        (target as zzk).h.zzf(
            i,
            diff,
            e
        )
    }

    override fun zza(obj: Any) {
        (obj as zzcdd).zzh((target as zze).zza)
    }
}
