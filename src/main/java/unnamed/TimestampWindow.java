/*
 * Stores three long values fixed at construction, together with a per-instance zzfi created with
 * 10. isLocked and lastPosition are mutable; lastPosition starts at the same value UNSET uses for
 * all three.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfi;

public final class TimestampWindow {

    public static final TimestampWindow UNSET = new TimestampWindow(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long startPositionUs;
    public final long durationUs;
    public final long offsetUs;
    public final zzfi queue;

    public boolean isLocked;
    public long lastPosition = -9223372036854775807L;

    public TimestampWindow(long j, long j2, long j3) {
        this.startPositionUs = j;
        this.durationUs = j2;
        this.offsetUs = j3;
        this.queue = new zzfi(10);
    }
}
