/*
 * Holds one zzdxn, created at class load and shared through a static final field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxn;

public final class SharedInstanceHolder {

    public static final zzdxn instance = new zzdxn();

}
