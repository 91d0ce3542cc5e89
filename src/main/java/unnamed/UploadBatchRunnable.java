/*
 * Holds the monitor of the shared AtomicReference while calling zzB on service.d with the request,
 * the options and an UploadCallback built on that same reference, then calls g. When service.d is
 * null it only logs. On RemoteException it logs and calls notifyAll on the reference, which wakes
 * any thread waiting on it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchRunnable implements Runnable {
    public final zznl service;
    public final AtomicReference lock;
    public final zzr request;
    public final zzoo options;

    public UploadBatchRunnable(zznl zznlVar, AtomicReference atomicReference, zzr zzrVar, zzoo zzooVar) {
        this.service = zznlVar;
        this.lock = atomicReference;
        this.request = zzrVar;
        this.options = zzooVar;
    }

    @Override
    public final void run() {
        zznl service = this.service;
        AtomicReference lock = this.lock;
        zzr request = this.request;
        zzoo options = this.options;
        // notifyAll requires holding this monitor, so the whole body runs inside the synchronized
        // block.
        synchronized (lock) {
            try {
                // Keeps the RemoteException catch legal whatever the service call declares.
                if (false) {
                    throw (RemoteException) null;
                }
                zzgb zzgbVar = service.d;
                if (zzgbVar != null) {
                    // A null request throws from checkNotNull before the remote call.
                    Preconditions.checkNotNull(request);
                    zzgbVar.zzB(request, options, new UploadCallback(service, lock));
                    service.g();
                } else {
                    service.a.zzaW().zzb().zza("[sgtm] Failed to get upload batches; not connected to service");
                }
            } catch (RemoteException e) {
                service.a
                        .zzaW()
                        .zzb()
                        .zzb("[sgtm] Failed to get upload batches; remote exception", e);
                lock.notifyAll();
            }
        }
    }
}
