/*
 * Shared predicate that accepts only the codes 0, 1, 2 and 1000; every other int returns false.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzadd;

public final class StatusCodeFilter implements zzadd {
    public static final StatusCodeFilter INSTANCE = new StatusCodeFilter();

    @Override // com.google.android.gms.internal.pal.zzadd
    public final boolean zza(int i) {
        if (i == 0 || i == 1 || i == 2 || i == 1000) {
            return true;
        }
        return false;
    }
}
