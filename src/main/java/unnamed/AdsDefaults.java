/*
 * Holds one shared instance, created when the class first loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzflu;

public final class AdsDefaults {
    public static final zzflu instance = new zzflu();
}
