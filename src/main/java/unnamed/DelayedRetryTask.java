/*
 * Runnable that handles a ConnectionResult for a zznf connection. Error code 7777 schedules a
 * delayed follow-up task, and any other code calls i on the connection's zznl owner.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedRetryTask implements Runnable {
    public final ConnectionResult result;
    public final zznf connection;

    public DelayedRetryTask(zznf owner, ConnectionResult result) {
        this.result = result;
        this.connection = owner;
    }

    @Override
    public final void run() {
        zznl owner = connection.c;
        owner.d = null;
        // Error code 7777 defers the follow-up task by the configured delay.
        if (result.getErrorCode() == 7777) {
            // A one-thread scheduled executor is created on first need and stored back in g, so
            // later runs reuse it instead of creating another pool.
            ScheduledExecutorService switchTo = owner.g;
            if (switchTo == null) {
                switchTo = Executors.newScheduledThreadPool(1);
                owner.g = switchTo;
            }
            // The delay in milliseconds is read from zzfy.zzZ on every run. DelayedConnectionTask
            // receives this task.
            switchTo.schedule(
                    new DelayedConnectionTask(this), ((Long) zzfy.zzZ.zzb(null)).longValue(),
                    TimeUnit.MILLISECONDS);
            return;
        }

        owner.i();
    }
}
