/*
 * Shared value supplier whose get reads zzfy.a and returns zzair.zzb(), and whose zza accepts only
 * zznt values, failing on anything else, null included.
 */
package unnamed

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt
import com.google.android.gms.internal.measurement.zzair
import com.google.android.gms.measurement.internal.zzfy

class NullValueHolder : ValueSupplier, zzeb {
    override fun get(): Any? {
        zzfy.a
        return zzair.zzb()
    }

    override fun zza(value: Any?) {
        value as zznt
    }

    companion object {
        @JvmField
        val INSTANCE = NullValueHolder()

        @JvmField
        val LOCK = Any()

        @JvmField
        val OTHER_INSTANCE = NullValueHolder()
    }
}
