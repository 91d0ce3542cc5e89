/*
 * Callback that copies a value nested in its zzflo data into a nested builder of the given proto,
 * then stores the rebuilt outer builder back.
 */
package unnamed

import com.google.android.gms.internal.ads.zzbie
import com.google.android.gms.internal.ads.zzbil
import com.google.android.gms.internal.ads.zzflo

class ProtoFieldSetter(val data: Any) : zzbie {

    override fun zza(proto: zzbil.zzt.zza) {
        val outerBuilder = proto.zzY().zzbp()
        val innerBuilder = proto.zzY().zzp().zzbp()

        // The data must be a zzflo, or the cast throws.
        innerBuilder.zzd((data as zzflo).zzb.zzb.zzb)
        outerBuilder.zzr(innerBuilder)

        proto.zzaa(outerBuilder)
    }
}
