/*
 * Stores a proposed DMA consent setting in the measurement preferences, but only if zzjl.zzu
 * accepts its source against the stored setting's source. When the check fails, it logs the
 * ignored source and returns without writing. After writing, it asks the zznl client to pass the
 * setting on through one of two tasks.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;

public final class DmaConsentUpdateTask implements Runnable {
    public final zzba consentSettings;

    public final zzlj frontend;

    public DmaConsentUpdateTask(zzlj frontend, zzba settings) {
        this.consentSettings = settings;
        this.frontend = frontend;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzic measurement = this.frontend.a;
        MeasurementPreferences prefs = measurement.zzd();

        zzic obj = prefs.service;
        prefs.zzg();
        prefs.zzg();
        // The stored setting is read fresh from preferences on each run. When the key was never
        // written, null is what reaches zzg.
        zzba stored = zzba.zzg(prefs.getPreferences().getString("dma_consent_settings", null));
        zzba proposed = this.consentSettings;
        if (!zzjl.zzu(proposed.zzb(), stored.zzb())) {
            measurement.zzaW().zzi().zzb("Lower precedence consent source ignored, proposed source", proposed.zzb());
            return;
        }
        SharedPreferences.Editor edit = prefs.getPreferences().edit();
        edit.putString("dma_consent_settings", proposed.zze());
        edit.apply();
        measurement.zzaW().zzk().zzb("Setting DMA consent(FE)", proposed);
        zznl client = measurement.zzt();
        client.zzg();
        client.a();
        // ConsentStoreTask is used when c() is false or when zzak() is at least 241200. For
        // example, a zzak() of 241200 takes this branch even if c() is true.
        if (!client.c() || client.a.zzk().zzak() >= 241200) {
            zznl client2 = measurement.zzt();
            client2.zzg();
            client2.a();
            client2.h(new ConsentStoreTask(client2));
            return;
        }
        zznl client3 = measurement.zzt();
        client3.zzg();
        client3.a();
        // In the other case, ConsentUploadTask is queued only when d() is true; otherwise nothing
        // is sent.
        if (client3.d()) {
            client3.h(new ConsentUploadTask(client3, client3.j(false)));
        }
    }
}
