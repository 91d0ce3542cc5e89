/*
 * Holds a single static zzfls, created when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfls;

public final class InstanceHolder {
    public static final zzfls instance = new zzfls();
}
