/*
 * One zzfos instance is created at class load and shared through EMPTY_OPTIONS.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfos;

public final class SharedOptionsHolder {
    public static final zzfos EMPTY_OPTIONS;

    static {
        EMPTY_OPTIONS = new zzfos();
    }
}
