/*
 * Captures a processor, an event, a timestamp and a flag. A later run() makes two processor calls
 * in a fixed order: m with the event alone, then f with the event, timestamp and flag.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;

public final class MeasurementRunnable implements Runnable {
    public final zzjl event;
    public final long timestamp;
    public final boolean flag;
    public final zzlj processor;

    public MeasurementRunnable(zzlj processor, zzjl event, long timestamp, boolean flag) {
        this.event = event;
        this.timestamp = timestamp;
        this.flag = flag;
        this.processor = processor;
    }

    @Override
    public final void run() {
        zzlj p = this.processor;
        zzjl event = this.event;
        p.m(event);
        p.f(event, timestamp, flag);
    }
}
