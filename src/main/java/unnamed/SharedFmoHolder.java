/*
 * Holds a single zzfmo, created when the class loads, in a static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmo;

public final class SharedFmoHolder {
    public static final zzfmo SHARED_INSTANCE = new zzfmo();
}
