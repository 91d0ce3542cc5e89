/*
 * zzfii adapter that casts the given object to zzccn and calls its zzi with the stored zzcch.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzfii;

public final class ZoneConsumerAdapter implements zzfii {
    public final zzcch target;

    public ZoneConsumerAdapter(zzcch target) {
        this.target = target;
    }

    @Override
    public final void zza(Object o) {
        ((zzccn) o).zzi(this.target);
    }
}
