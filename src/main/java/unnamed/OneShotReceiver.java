/*
 * Acts only on the first broadcast it receives. The shared AtomicBoolean lets one call through.
 * That call unregisters the receiver from the stored context, runs a new PendingTask wrapping the
 * callback on the executor, and sets that task as the manager's future.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

import com.google.android.gms.internal.measurement.zzky;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotReceiver extends BroadcastReceiver  {
    public final AtomicBoolean receivedOnce;
    public final Context context;
    public final ValueFuture manager;
    public final Callback callback;
    public final Executor executor;

    public OneShotReceiver(final AtomicBoolean _received, final Context _context, final ValueFuture _manager, final Callback _callback, final Executor _executor) {
        super();
        receivedOnce = _received;
        context = _context;
        manager = _manager;
        callback = _callback;
        executor = _executor;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        // Only the call that flips the flag from false to true proceeds; concurrent and later
        // calls return. A flag passed in already true makes every call do nothing.
        if (this.receivedOnce.compareAndSet(false, true)) {
            Context context = this.context;
            UserManager userManager = zzky.a;
            try {
                // If the receiver was already unregistered, the thrown IllegalArgumentException is
                // ignored and the task below still runs.
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                // Already unregistered.
            }
            ValueFuture manager = this.manager;
            Callback callback = this.callback;
            Executor executor = this.executor;
            PendingTask task = new PendingTask<>();
            // Wrapper is an inner class, so the instance is bound to this task; it is attached
            // before the task reaches the executor.
            task.wrapper = task.new Wrapper(callback);
            executor.execute(task);
            // The future is set after the task is queued, so the task may already be running or
            // finished by then.
            manager.setFuture(task);
        }

    }
}
