/*
 * Captures an event, a timestamp and a flag for a target; when run, it passes the event to the
 * target's m and then passes all three to its f, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;

public final class DelayedEventTask implements Runnable {
    public final zzjl event;
    public final long timestamp;
    public final boolean flag;
    public final zzlj target;

    public DelayedEventTask(zzlj target, zzjl event, long j, boolean flag) {
        this.event = event;
        this.timestamp = j;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        zzlj zzlj = this.target;
        zzjl zzjl = this.event;
        zzlj.m(zzjl);
        zzlj.f(zzjl, this.timestamp, this.flag);
    }
}
