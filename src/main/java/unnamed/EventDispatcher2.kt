/*
 * Dispatches a call on `obj` chosen by `tag`. Tag 1 sends the two stored strings to an
 * AppEventListener. Any other tag calls zzam on a zzxz with 0, the zzb read from `first` and
 * `second`.
 */
package unnamed

import com.google.android.gms.ads.admanager.AppEventListener
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzdu
import com.google.android.gms.internal.ads.zzxk
import com.google.android.gms.internal.ads.zzxo
import com.google.android.gms.internal.ads.zzxy
import com.google.android.gms.internal.ads.zzxz

class EventDispatcher2(val tag: Int, val first: Any?, val second: Any?) :
    zzdjm, zzdu {
    override fun zza(obj: Any?) {
        // The casts are not checked against `tag`, so a tag paired with arguments of the wrong
        // types throws ClassCastException.
        when (tag) {
            1 -> (obj as AppEventListener).onAppEvent(
                first as String,
                second as String
            )

            else -> {
                val zzb: zzxo = (first as zzxy).zzb
                (obj as zzxz).zzam(
                    0,
                    zzb,
                    second as zzxk
                )
            }
        }
    }
}
