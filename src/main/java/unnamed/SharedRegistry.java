/*
 * Holds one shared zzdpd instance, created when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdpd;

public final class SharedRegistry {
   public static final zzdpd INSTANCE = new zzdpd();
}
