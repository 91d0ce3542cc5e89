/*
 * Forwards an ad-metadata change to the client's zze, but only while the owner's d field is
 * non-null. A RemoteException from that call is logged with a fixed message and not rethrown, so
 * the callback does not fail on it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;
import com.google.android.gms.internal.ads.zzfla;

public final class AdMetadataListener implements OnAdMetadataChangedListener {
    public final zzby client;
    public final zzfla owner;

    public AdMetadataListener(zzfla owner, zzby client) {
        this.client = client;
        this.owner = owner;
    }

    @Override
    public final void onAdMetadataChanged() {
        if (this.owner.d != null) {
            try {
                this.client.zze();
            } catch (RemoteException e) {
                int unused = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzl("#007 Could not call remote method.", e);
            }
        }
    }
}
