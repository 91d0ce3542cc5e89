/*
 * zzdom implementation that shows an interstitial through the zzfmu held in interstitialState.zzb.
 * It chooses between zzd() and zze(context) by comparing the client's clientJarVersion with the
 * flag value zzbjg.zzbx read through zzba. zzb() returns the stored zzfld.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdol;
import com.google.android.gms.internal.ads.zzdom;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzeoq;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzfmd;
import com.google.android.gms.internal.ads.zzfmu;

public final class InterstitialShower2 implements zzdom {
    public final zzemt interstitialState;
    public final zzfld adInfoProvider;
    public final zzeoq clientContext;

    public InterstitialShower2(zzeoq clientContext, zzemt interstitialState, zzfld adInfoProvider) {
        this.interstitialState = interstitialState;
        this.adInfoProvider = adInfoProvider;
        this.clientContext = clientContext;
    }

    @Override
    public final void zza(boolean flag, Context context, zzdec listener) throws zzdol {
        try {
            zzfmu adapter = (zzfmu) this.interstitialState.zzb;
            // flag is handed to zzs before either show call.
            adapter.zzs(flag);
            // Versions below the flag value call the no-argument zzd(); equal or higher versions
            // call zze(context). For example, with a threshold of 5, version 4 takes zzd().
            if (this.clientContext.c.clientJarVersion < ((Integer) zzba.zzc().zzd(zzbjg.zzbx)).intValue()) {
                adapter.zzd();
            } else {
                adapter.zze(context);
            }
        } catch (zzfmd e) {
            int i = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzh("Cannot show interstitial.");
            throw new zzdol(e.getCause());
        }
    }

    @Override
    public final zzfld zzb() {
        return this.adInfoProvider;
    }
}
