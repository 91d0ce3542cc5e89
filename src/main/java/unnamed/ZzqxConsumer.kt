/*
 * Callback that casts its argument to zzqx and calls zzd on it; a null or any other type throws.
 */
package unnamed

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zzqx

/** An ads callback (split from SdkReadyGate.kt, where the shrinker merged it with the gate). */
public class ZzqxConsumer : zzeb {

    override fun zza(o: Any?) {
        (o as zzqx).zzd()
    }
}
