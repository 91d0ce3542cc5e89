/*
 * Stores an int and, when given an object, casts it to zzr and passes the int to its zzdW method.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzfii;

public final class ScrollLimitConsumer implements zzfii {
    public final int value;

    public ScrollLimitConsumer(int value) {
        this.value = value;
    }

    @Override
    public final void zza(Object obj) {
        ((zzr) obj).zzdW(this.value);
    }
}
