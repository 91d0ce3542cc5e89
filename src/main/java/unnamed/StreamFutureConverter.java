/*
 * Turns an input stream into a future by wrapping it, together with the stored parameters, in a
 * zzehq and passing that to zzhcy.zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzehq;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

public final class StreamFutureConverter implements zzhcg {
    public final zzcbv params;

    public StreamFutureConverter(zzcbv zzcbvVar) {
        this.params = zzcbvVar;
    }

    @Override // com.google.android.gms.internal.ads.zzhcg
    public final ListenableFuture zza(Object obj) {
        // The argument must be an InputStream; any other type fails with ClassCastException before
        // a future is made.
        InputStream inputStream = (InputStream) obj;
        return zzhcy.zza(new zzehq(inputStream, this.params));
    }
}
