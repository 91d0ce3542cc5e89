/*
 * Stateless converter, shared as INSTANCE, that casts its input to zzx and returns the
 * ListenableFuture given by its zza method.
 */
package unnamed;

import com.google.android.gms.ads.nonagon.signalgeneration.zzx;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.common.util.concurrent.ListenableFuture;

public final class SignalFutureConverter implements zzhcg {
    public static final SignalFutureConverter INSTANCE = new SignalFutureConverter();

    @Override // com.google.android.gms.internal.ads.zzhcg
    public final ListenableFuture zza(Object obj) {
        return ((zzx) obj).zza();
    }
}
