/*
 * Holds one shared zzdix instance, created when this class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdix;

public final class AdsComponentHolder {
    public static final zzdix instance = new zzdix();
}
