/*
 * Holds one shared zzead instance, created when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzead;

public final class DefaultHolder {
    public static final zzead INSTANCE = new zzead();
}
