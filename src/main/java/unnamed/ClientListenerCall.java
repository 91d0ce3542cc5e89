/*
 * Calls zzb with the stored zze client on each zzbk it is applied to; an argument of any other
 * type fails the cast.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.internal.ads.zzfii;

public final class ClientListenerCall implements zzfii {
    public final com.google.android.gms.ads.internal.client.zze client;

    public ClientListenerCall(com.google.android.gms.ads.internal.client.zze client) {
        this.client = client;
    }

    @Override
    public final void zza(Object obj) {
        ((zzbk) obj).zzb(client);
    }
}
