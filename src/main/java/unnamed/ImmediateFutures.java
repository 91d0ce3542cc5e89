/*
 * Helpers for futures. getUninterruptibly reads a future that must already be done and keeps the
 * thread's interrupt status. immediateFuture and failedFuture build futures that are already
 * complete. wrapFuture returns an input that is already done as it is, and wraps a pending one in
 * a DelegatingFuture that copies its result on completion. TriggerRegistration runs once a
 * registration future finishes: it reports any failure to its callback, and on success merges the
 * trigger into the stored trigger URIs, saves them as a Bundle and logs success.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ImmediateFutures extends CounterBase {
    protected ImmediateFutures() {
        super(false);
    }

    public static <V> V getUninterruptibly(Future<V> future) {
        try {
            // The state check rejects a pending future, so the get call below does not block
            // waiting for a result.
            Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
            boolean interrupted = false;
            // An interrupt during get is only noted and the read is retried, so the value is still
            // returned.
            while (true) {
                V value;
                try {
                    value = future.get();
                } catch (InterruptedException unused) {
                    interrupted = true;
                    continue;
                } catch (Throwable th) {
                    // The interrupt status is restored before the failure goes out, so callers
                    // still see the interrupt.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            }
        } catch (Throwable th) {
            // Checked failures such as ExecutionException leave undeclared, so callers catch them
            // without a throws clause.
            throw rethrow(th);
        }
    }

    public static <V> DoneFuture immediateFuture(V v) {
        if (v == null) {
            // Every null value shares the single DoneFuture.NULL instance.
            return DoneFuture.NULL;
        }
        return new DoneFuture<>(v);
    }

    public static <V> DoneFuture.Failed failedFuture(Exception e) {
        DoneFuture.Failed failed = new DoneFuture.Failed<>();
        failed.setException(e);
        return failed;
    }

    public static <V> ListenableFuture<V> wrapFuture(final ListenableFuture<V> listenableFuture) {
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        DelegatingFuture delegatingFuture = new DelegatingFuture();
        delegatingFuture.delegate = listenableFuture;
        // The wrapper runs on the completing thread when the input finishes, and run copies the
        // outcome with setFuture.
        listenableFuture.addListener(delegatingFuture, SameThreadExecutor.INSTANCE);
        return delegatingFuture;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final class DelegatingFuture<V> extends FutureBase.Trusted<V> implements Runnable {
        public ListenableFuture<V> delegate;

        @Override
        public final void afterDone() {
            // Dropping the delegate once done frees the input and makes later run calls do
            // nothing.
            this.delegate = null;
        }

        @Override
        public final String pendingToString() {
            // Once the delegate is cleared the description adds nothing.
            ListenableFuture<V> listenableFuture = this.delegate;
            if (listenableFuture == null) {
                return null;
            }
            return "delegate=[" + listenableFuture + "]";
        }

        @Override // java.lang.Runnable
        public final void run() {
            ListenableFuture<V> listenableFuture = this.delegate;
            if (listenableFuture != null) {
                setFuture(listenableFuture);
            }
        }
    }

    public static final class TriggerRegistration<V> implements Runnable {
        public final RegistrationFailureHandler callback;
        public final ListenableFuture<V> future;

        public TriggerRegistration(ListenableFuture<V> listenableFuture, RegistrationFailureHandler registrationFailureHandler) {
            this.future = listenableFuture;
            this.callback = registrationFailureHandler;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // A future exposing FailureAccess can report its failure without a call to get; a
            // non-null failure goes to the callback at once.
            if (this.future instanceof FailureAccess) {
                Throwable failure = ((FailureAccess) this.future).tryGetFailure();
                if (failure != null) {
                    this.callback.onRegistrationFailed(failure);
                    return;
                }
            }
            try {
                // getUninterruptibly throws ExecutionException without declaring it
                if (false) {
                    // The unreachable throw makes the ExecutionException catch below legal, since
                    // the compiler otherwise sees no statement that can throw it.
                    throw (ExecutionException) null;
                }
                getUninterruptibly(this.future);
            } catch (ExecutionException e) {
                // The callback receives the cause, not the wrapper exception.
                this.callback.onRegistrationFailed(e.getCause());
                return;
            } catch (Throwable th2) {
                // Any other throwable from the read goes to the callback unchanged, and the
                // registration work below is skipped.
                this.callback.onRegistrationFailed(th2);
                return;
            }
            RegistrationFailureHandler registrationFailureHandler = this.callback;
            zzlj service = registrationFailureHandler.service;
            service.zzg();
            zzic measurement = service.a;
            SparseArray triggerUris = measurement.zzd().readTriggerUris();
            zzoh trigger = registrationFailureHandler.registrationTrigger;
            // put replaces any entry with the same key. Values are read back as Long, so each
            // stored value must be a Long.
            triggerUris.put(trigger.zzc, trigger.zzb);
            MeasurementStorage storage = measurement.zzd();
            // Two parallel arrays hold the entries in SparseArray key order: entries {3: 100, 7:
            // 200} give uriSources [3, 7] and uriTimestamps [100, 200].
            int[] sources = new int[triggerUris.size()];
            long[] timestamps = new long[triggerUris.size()];
            int i = 0;
            while (i < triggerUris.size()) {
                sources[i] = triggerUris.keyAt(i);
                timestamps[i] = ((Long) triggerUris.valueAt(i)).longValue();
                i++;
            }
            Bundle bundle = new Bundle();
            bundle.putIntArray("uriSources", sources);
            bundle.putLongArray("uriTimestamps", timestamps);
            // The whole merged set is written back, not only the new trigger.
            storage.triggerUriBundle.zzb(bundle);
            service.i = false;
            service.j = 1;
            measurement.zzaW().zzj().zzb("Successfully registered trigger URI", trigger.zza);
            service.zzy();
        }

        @Override
        public final String toString() {
            DebugStrings.Builder builder = DebugStrings.of(this);
            DebugStrings.Builder.Part part = new DebugStrings.Builder.Part();
            // The callback is added as a new part after the builder's current last part, and last
            // then moves to that part, so toString includes it.
            builder.last.next = part;
            builder.last = part;
            part.value = this.callback;
            return builder.toString();
        }
    }
}
