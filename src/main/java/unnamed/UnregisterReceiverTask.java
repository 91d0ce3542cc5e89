/*
 * Checks a result future and, if it holds a cancelled state, unregisters the one-shot broadcast
 * receiver from the context. The shared AtomicBoolean guards the unregister, so among tasks
 * sharing it only the first to flip it from false to true calls unregisterReceiver.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import com.google.android.gms.internal.measurement.zzky;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnregisterReceiverTask implements Runnable {
    public final OneShotReceiver broadcastReceiver;
    public final Context context;
    public final CompletableResult receiver;
    public final AtomicBoolean unregistered;

    public UnregisterReceiverTask(CompletableResult result, AtomicBoolean atomicBoolean, Context context, OneShotReceiver oneShotReceiver) {
        this.receiver = result;
        this.unregistered = atomicBoolean;
        this.context = context;
        this.broadcastReceiver = oneShotReceiver;
    }

    @Override
    public final void run() {
        FutureBase future = this.receiver;
        AtomicBoolean unregistered = this.unregistered;
        Context context = this.context;
        OneShotReceiver oneShotReceiver = this.broadcastReceiver;
        UserManager userManager = zzky.a;
        Object state = future.value;
        if ((state instanceof FutureSupport.Cancelled) && unregistered.compareAndSet(false, true)) {
            try {
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, and that exception is swallowed here.
                context.unregisterReceiver(oneShotReceiver);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
        }
    }
}
