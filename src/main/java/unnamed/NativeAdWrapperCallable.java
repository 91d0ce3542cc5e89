/*
 * Callable that builds a new zzffi from the source's b field on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzffh;
import com.google.android.gms.internal.ads.zzffi;

import java.util.concurrent.Callable;

public final class NativeAdWrapperCallable implements Callable {
    
    public final zzffh source;
    
    public NativeAdWrapperCallable(zzffh source) {
        this.source = source;
    }
    
    @Override
    public final Object call() {
        return new zzffi(source.b);
    }
}
