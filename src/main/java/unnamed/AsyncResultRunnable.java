/*
 * Runnable that does one of two jobs, chosen by kind, which the constructor used sets. The (zzlj,
 * AtomicReference) form stores a looked-up value into the reference and wakes a thread waiting on
 * it. The (zzry, Exception) form hands the exception to the holder's zzt.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzry;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncResultRunnable implements Runnable {
    /**
     * 0 for the (zzlj, AtomicReference) form, 1 for the (zzry, Exception) form; any value other
     * than 0 takes the exception path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AsyncResultRunnable(zzry zzry, Exception exc) {
        this.kind = 1;
        this.first = zzry;
        this.second = exc;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicReference atomicReference2 = (AtomicReference) this.first;
                // Locking the reference is needed both for the set to be seen by the waiter and
                // because notify throws unless this thread holds that monitor.
                synchronized (atomicReference2) {
                    try {
                        zzlj zzljVar = (zzlj) this.second;
                        atomicReference2.set(zzljVar.a.zzc().zzp(zzljVar.a.zzv().zzj(), zzfy.zzaa));
                    } finally {
                        // first is the same reference locked above; notifying in finally wakes the
                        // waiter even if the lookup throws, leaving the old value in place.
                        this.first.notify();
                    }
                }
                return;
            default:
                zzry zzryVar = (zzry) this.first;
                Exception exc = (Exception) this.second;
                String str = zzfm.zza;
                zzryVar.b.zzt(exc);
                return;
        }
    }

    public AsyncResultRunnable(zzlj zzljVar, AtomicReference atomicReference) {
        this.kind = 0;
        this.first = atomicReference;
        this.second = zzljVar;
    }
}
