/*
 * Runnable that passes the value from source.zzd to callback.zza. A RemoteException from either
 * call is caught and logged through zzo.zzg with an empty message, so run never throws it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzecu;

public final class ResultDispatcher2 implements Runnable {
    public final zzecu source;
    public final zzbso callback;

    public ResultDispatcher2(zzecu source, zzbso callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            zzbso callback = this.callback;
            zzecu source = this.source;
            callback.zza(source.zzd());
        } catch (RemoteException e) {
            int ignored = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzg("", e);
        }
    }
}
