/*
 * Holds one zzcsg created at class initialization and shared through a static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcsg;

public final class SharedInstances
{
    public static final zzcsg instance = new zzcsg();
}
