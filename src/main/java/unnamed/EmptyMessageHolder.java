/*
 * Holds one shared zzefz instance, created when this class first loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefz;

public final class EmptyMessageHolder {
    public static final zzefz INSTANCE = new zzefz();
}
