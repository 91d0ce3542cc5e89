/*
 * Shows an ad through an adapter method chosen by the format's ordinal, then reports success to an
 * optional listener. zza wraps the context and calls zzk, zzm or zzt for ordinals 1, 2 and 5; any
 * other ordinal counts as not shown. A failure, whether thrown or returned as false, reaches the
 * caller as zzdol. zzb returns the request given at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.ads.zzdol;
import com.google.android.gms.internal.ads.zzdom;
import com.google.android.gms.internal.ads.zzfld;

public final class InterstitialShower implements zzdom {
    /**
     * Nothing in this class assigns it, so it stays null, and no listener is called, until it is
     * set from outside.
     */
    public zzdeh presentationListener = null;
    public final zzfld adRequest;
    public final zzbxt adapter;
    public final com.google.android.gms.ads.AdFormat format;

    public InterstitialShower(zzfld adRequest, zzbxt adapter, com.google.android.gms.ads.AdFormat adFormat) {
        this.adRequest = adRequest;
        this.adapter = adapter;
        this.format = adFormat;
    }

    @Override
    public final void zza(boolean z, Context context, zzdec zzdec) throws zzdol {
        boolean shown;
        try {
            switch (this.format.ordinal()) {
                case 1:
                    shown = this.adapter.zzk(ObjectWrapper.wrap(context));
                    break;
                case 2:
                    shown = this.adapter.zzm(ObjectWrapper.wrap(context));
                    break;
                case 5:
                    shown = this.adapter.zzt(ObjectWrapper.wrap(context));
                    break;
                default:
                    shown = false;
                    break;
            }
        } catch (Throwable th) {
            // Anything the adapter throws, errors included, is wrapped; the failure thrown further
            // down lies outside this try and is thrown directly.
            throw new zzdol(th);
        }
        if (shown) {
            zzdeh presentationListener = this.presentationListener;
            if (presentationListener != null) {
                zzbix flag = zzbjg.zzcm;
                // The listener is called only when flag zzcm reads false and the request's zzY
                // equals 2; otherwise a successful show is silent.
                if (!((Boolean) zzba.zzc().zzd(flag)) && this.adRequest.zzY == 2) {
                    presentationListener.zza();
                }
            }
            return;
        }
        throw new zzdol("Adapter failed to show.");
    }

    @Override
    public final zzfld zzb() {
        return this.adRequest;
    }
}
