/*
 * Stateless callback that casts its argument to InputStream and always returns the future from
 * zzhcy.zza(null), whatever the stream holds.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

public final class NullStreamFutureFactory implements zzhcg {
    public static final NullStreamFutureFactory INSTANCE = new NullStreamFutureFactory();



    @Override // com.google.android.gms.internal.ads.zzhcg
    public final ListenableFuture zza(Object obj) {
        InputStream inputStream = (InputStream) obj;
        return zzhcy.zza(null);
    }
}
