/*
 * Implements two callback interfaces with one method that only casts its argument to zznt.
 */
package unnamed

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt
import com.google.android.gms.internal.ads_identifier.zzj

class AdEventCallback : zzj, zzeb {

    override fun zza(value: Any?) {
        value as zznt
    }
}
