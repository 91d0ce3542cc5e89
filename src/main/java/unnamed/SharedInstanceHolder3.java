/*
 * Holds one zzedy instance, created at class initialisation and shared.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzedy;

public final class SharedInstanceHolder3 {
    public static final zzedy instance = new zzedy();
}
