/*
 * Turns a zzcbv into a zzfio, paired with a zzfnx built from its zzj field, stores that in
 * holder.response, and returns it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzfio;
import com.google.android.gms.internal.ads.zzfnx;
import com.google.android.gms.internal.ads.zzgub;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResponseWrapperFunction implements zzgub {
    public final AdResponseHolder holder;

    public ResponseWrapperFunction(AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        zzcbv zzcbv = (zzcbv) obj;
        zzfio zzfio = new zzfio(zzcbv, new zzfnx(zzcbv.zzj));
        // Storing before returning makes holder.response and the returned value the same object.
        this.holder.response = zzfio;
        return zzfio;
    }
}
