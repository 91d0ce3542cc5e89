/*
 * Immutable pair of a long timestamp and a zzgxm payload.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxm;

public final class TimestampedPayload {
    public final long timestamp;
    public final zzgxm payload;

    public TimestampedPayload(long timestamp, zzgxm payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
