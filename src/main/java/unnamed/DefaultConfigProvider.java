/*
 * A shared singleton that acts as an InstanceProvider and a zzeb. zza_4 returns the result of
 * zzahn.zzb() on each call. zza only casts its argument to zznt, so an argument of another type
 * fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zznt;
import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultConfigProvider implements InstanceProvider, zzeb {
    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

    @Override
    public Object zza_4() {
        List list = zzfy.a;
        return zzahn.zzb();
    }

    @Override
    public void zza(Object obj) {
        zznt unused = (zznt) obj;
    }
}
