/*
 * Runnable that, under the reference's lock, stores a value looked up through the component and
 * then wakes one thread waiting on that reference.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicResultRunnable implements Runnable {
    public final AtomicReference reference;
    public final zzlj component;

    public AtomicResultRunnable(zzlj component, AtomicReference reference) {
        this.reference = reference;
        this.component = component;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        // Holding the reference's monitor is required for notify and makes the set visible to the
        // thread woken by it.
        synchronized (atomicReference) {
            try {
                zzlj zzljVar = this.component;
                atomicReference.set(zzljVar.a.zzc().zzl(zzljVar.a.zzv().zzj(), zzfy.zzac));
            } finally {
                // Runs in finally so a waiting thread is released even when the lookup throws.
                this.reference.notify();
            }
        }
    }
}
