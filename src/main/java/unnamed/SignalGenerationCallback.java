/*
 * Receives the outcome of a signal-generation task and relays it to a remote zzcai callback. A
 * failure is sent as an error message, and a success sends the list of URIs. After a success, when
 * the generator's m flag or forceReport is set, each URI or a derived form is passed to
 * generator.l.zzb. A RemoteException from the callback is logged and swallowed on both paths.
 */
package unnamed;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzhcv;

import java.util.ArrayList;

public final class SignalGenerationCallback implements zzhcv {
    public final zzcai callback;
    public final zzap signalGenerator;
    public final boolean forceReport;

    public SignalGenerationCallback(zzap generator, zzcai callback, boolean forceReport) {
        this.signalGenerator = generator;
        this.callback = callback;
        this.forceReport = forceReport;
    }

    @Override
    public final void zza(Throwable th) {
        try {
            zzcai callback = this.callback;
            String message = th.getMessage();
            // A throwable without a message produces the text "Internal error: null".
            callback.zzf("Internal error: " + message);
        } catch (RemoteException e) {
            int i = zze.zza;
            zzo.zzg("", e);
        }
    }

    @Override
    public final void zzb(Object obj) {
        ArrayList<Uri> arrayList = (ArrayList) obj;
        try {
            this.callback.zze(arrayList);
            zzap generator = this.signalGenerator;
            if (generator.m || this.forceReport) {
                for (Uri uri : arrayList) {
                    // URIs accepted by zzap.D with the generator's y and z fields are rewritten by
                    // zzap.G with its v field and "1"; others are passed unchanged only when the
                    // zziC flag reads true, and are otherwise skipped.
                    if (zzap.D(uri, generator.y, generator.z)) {
                        generator.l.zzb(zzap.G(uri, generator.v, "1").toString(), null, null, null);
                    } else if (((Boolean) zzba.zzc().zzd(zzbjg.zziC)).booleanValue()) {
                        generator.l.zzb(uri.toString(), null, null, null);
                    }
                }
            }
        } catch (RemoteException e) {
            int i = zze.zza;
            zzo.zzg("", e);
        }
    }
}
