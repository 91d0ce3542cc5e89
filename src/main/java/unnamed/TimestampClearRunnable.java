/*
 * Passes the stored timestamp to owner.a.zzw().zzc and then sets the owner's field e to null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmb;

public final class TimestampClearRunnable implements Runnable
{
    public final long timestamp;

    public final zzmb owner;

    public TimestampClearRunnable(
        zzmb owner,
        long timestamp)
    {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        zzmb owner = this.owner;
        long timestamp = this.timestamp;
        owner.a.zzw().zzc(timestamp);
        // Cleared after the call, so if zzc throws, e keeps its value.
        owner.e = null;
    }
}
