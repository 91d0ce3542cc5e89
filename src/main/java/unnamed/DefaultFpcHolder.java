/*
 * Holds one shared zzfpc, created once at class initialization.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfpc;

public final class DefaultFpcHolder {
    public static final zzfpc instance;

    static {
        instance = new zzfpc();
    }
}
