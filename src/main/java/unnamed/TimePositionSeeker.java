/*
 * Seek table that maps times in microseconds to byte positions through two parallel arrays, and
 * always reports itself as seekable. zzc finds the table point for a time and pairs it with the
 * next point when the requested time lies past it. zzf maps a position back to the time at the
 * index that zzfm.zzo finds. Both arrays must have the same length and be indexed alike.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahi;
import com.google.android.gms.internal.ads.zzahl;
import com.google.android.gms.internal.ads.zzfm;

public final class TimePositionSeeker implements Seeker {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataEndPosition;
    public final int bitrate;

    public TimePositionSeeker(long[] timesUs, long[] positions, long durationUs, long dataEndPosition, int bitrate) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        this.bitrate = bitrate;
    }

    @Override
    public final long zza() {
        return durationUs;
    }

    @Override
    public final boolean zzb() {
        return true;
    }

    @Override
    public final zzahi zzc(long l) {
        long[] timesUs = this.timesUs;
        int index = zzfm.zzo(timesUs, l, true, true);
        long[] positions;
        zzahl point = new zzahl(timesUs[index], (positions = this.positions)[index]);
        // Pair with the next point when the found one lies before the requested time
        if (point.zzb < l && index != timesUs.length - 1) {
            int next = index + 1;
            zzahl nextPoint = new zzahl(timesUs[next], positions[next]);
            return new zzahi(point, nextPoint);
        }
        return new zzahi(point, point);
    }

    @Override
    public final long zzf(long l) {
        int index = zzfm.zzo(positions, l, true, true);
        return timesUs[index];
    }

    @Override
    public final long zzg() {
        return dataEndPosition;
    }

    @Override
    public final int zzh() {
        return bitrate;
    }
}
