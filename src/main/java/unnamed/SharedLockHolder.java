/*
 * Holds one process-wide zzfmr, created when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmr;

public final class SharedLockHolder {
    public static final zzfmr lock = new zzfmr();
}
