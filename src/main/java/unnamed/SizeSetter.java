/*
 * Deferred call on a zzaz object: zza casts its argument to zzaz and passes the two stored ints,
 * in constructor order, to zzu.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzeb;

public final class SizeSetter implements zzeb {
    public final int firstArg;
    public final int secondArg;

    public SizeSetter(int firstArg, int secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void zza(Object obj) {
        zzaz bundle = (zzaz)obj;
        int state = ProviderOwner.STATE;
        bundle.zzu(this.firstArg, this.secondArg);
    }
}
