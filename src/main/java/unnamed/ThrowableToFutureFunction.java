/*
 * Ignores its input and returns the future that zzhcy.zza builds from a new zzfeo. That zzfeo is
 * made from the stored request's b field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfen;
import com.google.android.gms.internal.ads.zzfeo;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

public final class ThrowableToFutureFunction implements zzhcg {
    public final zzfen request;

    public ThrowableToFutureFunction(zzfen request) {
        this.request = request;
    }

    @Override
    public final ListenableFuture zza(Object obj) {
        return zzhcy.zza(new zzfeo(this.request.b));
    }
}
