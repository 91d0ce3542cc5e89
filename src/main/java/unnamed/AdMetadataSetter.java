/*
 * Callback applied to each zzbhc object it is given, passing the zza field of the ad request
 * captured at construction to that object's zzb.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbhc;
import com.google.android.gms.internal.ads.zzfii;

public final class AdMetadataSetter implements zzfii {
    public final com.google.android.gms.ads.internal.client.zze adRequest;


    public AdMetadataSetter(com.google.android.gms.ads.internal.client.zze adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public final void zza(Object obj) {
        ((zzbhc) obj).zzb(this.adRequest.zza);
    }
}
