/*
 * Holds one shared zzcxp instance, created when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcxp;

public final class SharedInstanceHolder4 {
    public static final zzcxp DEFAULT = new zzcxp();
}
