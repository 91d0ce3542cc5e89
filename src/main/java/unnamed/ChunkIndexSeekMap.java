/*
 * Answers seek and time lookups from two arrays read in step, positions and timesUs, by taking the
 * entry zzfm.zzo picks for the query and interpolating linearly toward the next entry.
 * getSeekPoints clamps the requested time to the range 0 to durationUs and passes it through
 * zzfm.zzs. It then interpolates a position from timesUs and returns that one point as both
 * arguments of zzahi. convertTime runs the same interpolation the other way, from position to
 * time. Both use interpolateSeekPoint, so the second array must be at least as long as the first.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.internal.ads.zzahi;
import com.google.android.gms.internal.ads.zzahl;
import com.google.android.gms.internal.ads.zzfm;

public final class ChunkIndexSeekMap implements ClockSource {
    public final long[] positions;
    public final long[] timesUs;
    public final long durationUs;

    public ChunkIndexSeekMap(long[] positions, long[] timesUs, long durationUs) {
        this.positions = positions;
        this.timesUs = timesUs;
        // -9223372036854775807L is Long.MIN_VALUE + 1. When it is passed, the duration is taken
        // from the last entry of timesUs through zzfm.zzt, so timesUs must then be non-empty or
        // this throws ArrayIndexOutOfBoundsException.
        this.durationUs = durationUs == -9223372036854775807L ? zzfm.zzt(timesUs[timesUs.length - 1]) : durationUs;
    }

    public static Pair interpolateSeekPoint(long[] list1, long[] list2, long timeUs) {
        int index = zzfm.zzo(list1, timeUs, true, true);
        long value1 = list1[index];
        long value2 = list2[index];
        int nextIndex = index + 1;

        // At the last entry there is nothing to interpolate toward, so the stored pair is returned
        // and its first element is list1's value, not timeUs.
        if (nextIndex == list1.length) {
            return Pair.create(value1, value2);
        } else {
            long nextValue1 = list1[nextIndex];
            // Equal neighbouring keys give a fraction of 0, which avoids a division by zero.
            // Example: list1 = {0, 100}, list2 = {1000, 2000} and timeUs = 25 at index 0 give
            // fraction 0.25 and result 1000 + 250 = 1250; the long cast truncates.
            double fraction = (nextValue1 == value1) ? 0.0 : ((double) timeUs - value1) / (nextValue1 - value1);
            long result = (long) (fraction * (list2[nextIndex] - value2)) + value2;
            return Pair.create(timeUs, result);
        }
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final zzahi getSeekPoints(long timeUs) {
        String unused = zzfm.zza;
        // Negative times become 0 and times past durationUs become durationUs.
        long clampedTime = Math.max(0L, Math.min(timeUs, this.durationUs));
        long adjustedTime = zzfm.zzs(clampedTime);
        Pair result = interpolateSeekPoint(this.timesUs, this.positions, adjustedTime);
        long timeResult = zzfm.zzt((Long) result.first);
        long posResult = (Long) result.second;
        zzahl seekPoint = new zzahl(timeResult, posResult);
        // The same point is passed twice, so callers get one exact point rather than a bracketing
        // pair.
        return new zzahi(seekPoint, seekPoint);
    }

    @Override
    public final long convertTime(long position) {
        // The roles are swapped here: positions is searched and timesUs supplies the result.
        Pair result = interpolateSeekPoint(this.positions, this.timesUs, position);
        return zzfm.zzt((Long) result.second);
    }

    @Override
    public final long getTimestamp() {
        return -1L;
    }

    @Override
    public final int getState() {
        // This sets the top bit and the lowest bit, so as an int the value is negative
        // (-2147483647).
        return 0x80000001;
    }
}
