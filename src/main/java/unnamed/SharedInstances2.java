/*
 * Holds one zzecy instance, created when the class is initialized and shared by every caller.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzecy;

public final class SharedInstances2 {
    public static final zzecy instance = new zzecy();
}
