/*
 * Fetches a value from the measurement component into a shared AtomicReference while holding that
 * reference's monitor, then wakes a thread waiting on it. notify sits in finally, so a waiter is
 * woken even if the fetch throws, in which case the reference keeps its old value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable implements Runnable {
    public final AtomicReference result;
    public final zzlj service;

    public SyncResultRunnable(zzlj service, AtomicReference atomicReference) {
        this.result = atomicReference;
        this.service = service;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                MeasurementComponent component = this.service;
                this.result.set(component.measurement.zzc().zzm(component.measurement.zzv().zzj(), zzfy.zzad));
            } finally {
                this.result.notify();
            }
        }
    }
}
