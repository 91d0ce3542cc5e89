/*
 * Holds one zzdzi instance, created at class load and shared by all users.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzi;

public final class SharedInstances3 {
    public static final zzdzi SHARED = new zzdzi();
}
