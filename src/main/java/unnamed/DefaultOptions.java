/*
 * Holds one shared entry, built once at class load, with STRING key and value types and empty
 * defaults.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaev;
import com.google.android.gms.internal.measurement.zzagm;

public final class DefaultOptions {
    public static final zzaev defaultEntry;

    static {
        zzagm stringType = zzagm.STRING;
        defaultEntry = zzaev.zza(stringType, "", stringType, "");
    }
}
