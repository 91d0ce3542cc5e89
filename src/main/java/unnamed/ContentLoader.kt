/*
 * Singleton acting as both a value supplier and a zzeb callback. zza_4 reads zzfy.a and then
 * returns zzaix.zza(), and zza ignores its argument.
 */
package unnamed

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt
import com.google.android.gms.internal.measurement.zzaix
import com.google.android.gms.measurement.internal.zzfy

object ContentLoader : ValueSupplier, zzeb<zznt> {
    override fun zza_4(): Any? {
        zzfy.a
        return zzaix.zza()
    }

    override fun zza(p0: zznt) {
    }
}
