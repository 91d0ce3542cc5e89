/*
 * Runnable that sends default event parameters for an app through the service held in the
 * uploader's d field. With no service it logs a failure through ErrorLogger and stops. Otherwise
 * the host's zzp check against zzfy.zzaW picks the path: when it passes, the uploader's k method
 * receives the service, the event params and the app info; when it fails, the service's zzu
 * receives the bundle and app info, followed by the uploader's g method.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

public final class SendDefaultParamsTask implements Runnable {
    public final zzr appInfo;
    public final Bundle defaultParams;
    public final zzbf eventParams;
    public final zznl uploader;
    public final boolean setSessionScoped;

    public SendDefaultParamsTask(
            zznl uploader2,
            zzr applicationInfo,
            boolean sessionScoped,
            zzbf params,
            Bundle bundle
    ) {
        this.appInfo = applicationInfo;
        this.setSessionScoped = sessionScoped;
        this.eventParams = params;
        this.defaultParams = bundle;
        this.uploader = uploader2;
    }

    @Override
    public final void run() {
        zzgb service = this.uploader.d;
        zznl uploader2 = this.uploader;
        zzic host = uploader2.a;
        // A missing service ends the task after logging; nothing is retried here.
        if (service == null) {
            ErrorLogger.log(host, "Failed to send default event parameters to service");
            return;
        }
        if (host.zzc().zzp(null, zzfy.zzaW)) {
            // A null app info throws from checkNotNull before any call on the service.
            Preconditions.checkNotNull(this.appInfo);
            // The event params are passed only when the task is not session-scoped; a
            // session-scoped task passes null.
            this.uploader.k(service, !this.setSessionScoped ? eventParams : null, appInfo);
        } else {
            try {
                Preconditions.checkNotNull(this.appInfo);
                service.zzu(this.defaultParams, this.appInfo);
                // Runs only after zzu returns without throwing. A RemoteException skips it and is
                // logged through the host instead of being thrown.
                uploader2.g();
            } catch (RemoteException e) {
                host.zzaW().zzb().zzb("Failed to send default event parameters to service", e);
            }
        }
    }
}
