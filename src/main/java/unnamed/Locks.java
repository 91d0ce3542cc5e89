/*
 * One zzdzg instance, created at class initialisation, shared through a static final field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzg;

public final class Locks {
    public static final zzdzg LOCK = new zzdzg();
}
