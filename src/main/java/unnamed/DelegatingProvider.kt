/*
 * Adapts one untyped delegate to two interfaces, unwrapping its provided value in get() and
 * forwarding zza() to it.
 */
package unnamed

import com.google.android.gms.internal.ads.zzbtg
import com.google.android.gms.internal.ads.zzcnj
import com.google.android.gms.internal.measurement.zzlk
import com.google.android.gms.internal.measurement.zzqm

public class DelegatingProvider(val delegate: Any) : InstanceProvider, zzcnj  {

    override fun get(): Any {
        val activityLifecycleObserver = zzlk.j_2
        // Each cast throws unless the delegate and the values it returns have these types.
        return ((delegate as InstanceProvider).get() as ValueHolder).orNull() as zzqm
    }

    override fun zza() {
        (delegate as zzbtg).zza()
    }

}
