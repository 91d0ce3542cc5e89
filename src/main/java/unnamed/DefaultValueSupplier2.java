/*
 * One shared instance, a, whose create reads zzfy.a, so zzfy is initialised first, then returns
 * zzaic.zza().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class DefaultValueSupplier2 implements ValueFactory {
    public static final DefaultValueSupplier2 a = new DefaultValueSupplier2();

    @Override // unnamed.ValueFactory
    public final Object create() {
        List list = zzfy.a;
        return zzaic.zza();
    }
}
