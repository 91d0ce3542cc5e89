/*
 * Creates one static zzaev at class load, passing zzagm.STRING twice, each paired with an empty
 * string.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaev;
import com.google.android.gms.internal.measurement.zzagm;

public final class DefaultStringField {
    public static final zzaev defaultEntry = zzaev.zza(zzagm.STRING, "", zzagm.STRING, "");
}
