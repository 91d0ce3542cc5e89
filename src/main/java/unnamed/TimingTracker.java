/*
 * Holds a delegate together with start and end times, both of which are -1 until they are set.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfp;

public final class TimingTracker {
    public final zzcfp delegate;
    public long lastStartTime;
    public long lastEndTime;

    public TimingTracker(zzcfp delegate) {
        this.delegate = delegate;
        lastStartTime = -1L;
        lastEndTime = -1L;
    }
}
