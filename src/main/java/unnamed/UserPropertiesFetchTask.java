/*
 * Fetches user properties from the owner's zzgb service into a shared AtomicReference and wakes
 * threads waiting on it. The whole body holds the reference's monitor, so a thread waiting on the
 * same object sees the stored value after notify. If there is no service, or the call throws
 * RemoteException, an empty list is stored instead. notify runs on every exit path, including
 * unexpected throwables.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetchTask implements Runnable {
    public final zznl owner;
    public final AtomicReference result;
    public final zzr appMetadata;
    public final boolean includeInternal;
    public final String packageName;
    public final String origin;

    public UserPropertiesFetchTask(zznl owner, AtomicReference result, String packageName, String origin, zzr appMetadata, boolean includeInternal) {
        this.result = result;
        this.packageName = packageName;
        this.origin = origin;
        this.appMetadata = appMetadata;
        this.includeInternal = includeInternal;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AtomicReference result = this.result;
        synchronized (result) {
            try {
                try {
                    zzgb service = this.owner.d;
                    if (service != null) {
                        // TextUtils.isEmpty(null) returns true, so the zzp call with the checked
                        // appMetadata is the path taken.
                        if (TextUtils.isEmpty(null)) {
                            zzr appMetadata = this.appMetadata;
                            // A null appMetadata throws NullPointerException here; the outer
                            // Throwable handler catches it, notifies and rethrows.
                            Preconditions.checkNotNull(appMetadata);
                            result.set(service.zzp(this.packageName, this.origin, this.includeInternal, appMetadata));
                        } else {
                            result.set(service.zzq(null, this.packageName, this.origin, this.includeInternal));
                        }
                        // g() runs only after a service call has returned without throwing.
                        this.owner.g();
                    } else {
                        this.owner.a.zzaW().zzb().zzd("(legacy) Failed to get user properties; not connected to service", null, this.packageName, this.origin);
                        result.set(Collections.emptyList());
                    }
                } catch (RemoteException e) {
                    this.owner.a.zzaW().zzb().zzd("(legacy) Failed to get user properties; remote exception", null, this.packageName, e);
                    this.result.set(Collections.emptyList());
                }
            } catch (Throwable th) {
                // Notifies before rethrowing, so a waiting thread is not left blocked when an
                // unexpected exception escapes.
                this.result.notify();
                throw th;
            }
            result.notify();
        }
    }
}
