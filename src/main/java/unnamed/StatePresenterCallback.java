/*
 * Callback that null-checks its first Integer argument, prepares the owner and records the second
 * value under 1 and then 2, each with 10. It then passes an IntValueEvent for that value under 21
 * to the owner's listeners before calling their zzf.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdm;
import com.google.android.gms.internal.ads.zzeg;

public final class StatePresenterCallback implements zzdm {
    public final ProviderOwner owner;

    public StatePresenterCallback(ProviderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void zza(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        int intValue = num;
        ((Integer) obj).getClass();
        ProviderOwner providerOwner = this.owner;
        providerOwner.prepare();
        providerOwner.record(num, 1, 10);
        providerOwner.record(num, 2, 10);
        IntValueEvent event = new IntValueEvent(intValue);
        zzeg listeners = providerOwner.listeners;
        listeners.zze(21, event);
        listeners.zzf();
    }
}
