/*
 * Plain mutable holder of an int, a long and a zzahs value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahs;

public final class TimedPayload {
    public int kind;
    public long timeMillis;
    public zzahs data;
}
