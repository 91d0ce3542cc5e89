/*
 * Runs once a future completes: it wraps the zzqv result in a ConfigEntry and stores it in the
 * holder's a field, unless an entry is already there and the holder's d flag is off. If the entry
 * already present has a different key, the client's listener is notified instead, if one exists.
 * When d is set, the result is also passed on through the client, and a fallback is attached to
 * the returned future. Execution and cancellation failures are caught rather than rethrown.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqv;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class SafeFutureTaskRunnable implements Runnable {
    public final zzpg holder;
    public final FutureBase.Settable future;

    public SafeFutureTaskRunnable(zzpg holder, FutureBase.Settable future) {
        this.holder = holder;
        this.future = future;
    }

    @Override
    public final void run() {
        zzpg holder = this.holder;
        FutureBase.Settable future = this.future;
        Throwable failure;
        try {
            zzqv result = (zzqv) ImmediateFutures.getUninterruptibly(future);
            ConfigVersion version = new ConfigVersion(6, 2);
            ConfigEntry entry = new ConfigEntry(result, version);
            boolean replace = holder.d;
            ConfigEntry existing = null;
            // With d set, any stored entry is ignored, so the new one always replaces it.
            if (!replace) {
                existing = holder.a;
            }
            // Double-checked: the entry is stored when none is set yet or when replacing is forced.
            if (existing == null) {
                // The field is read again under the lock, so two concurrent runs cannot both see
                // an empty holder and both store an entry.
                synchronized (holder) {
                    if (!replace) {
                        existing = holder.a;
                    }
                    if (existing == null) {
                        holder.a = entry;
                        holder.f.zzb();
                    }
                }
            }
            // A stored entry with another key ends the run after notifying the listener; an entry
            // with the same key falls through to the d check.
            if (existing != null && !existing.key.equals(entry.key)) {
                zzqm listener = holder.b.zzj();
                if (listener != null) {
                    listener.zza();
                    return;
                }
                return;
            }
            if (holder.d) {
                zzlk client = holder.b;
                ListenableFuture pending = client.zzh().zzb(result.zza());
                UpdateFallback fallback = new UpdateFallback(holder);
                ManagedScheduledExecutor executor = client.zzg();
                int flags = CatchingFutureBase.FLAGS;
                // Failures of the pending future are caught by a CatchingTask, which hands them to
                // the UpdateFallback for this holder.
                CatchingFutureBase.CatchingTask catching = new CatchingFutureBase.CatchingTask<>(pending, Throwable.class, fallback);
                pending.addListener(catching, ListenerExecutors.decorate(executor, catching));
                return;
            }
            return;
        } catch (ExecutionException e) {
            failure = e;
        } catch (CancellationException e) {
            failure = e;
        }
        // Failures caused by a SecurityException skip this branch.
        if (!(failure.getCause() instanceof SecurityException)) {
            int length = String.valueOf(holder.c).length();
            new StringBuilder(length + 64);
        }
    }
}
