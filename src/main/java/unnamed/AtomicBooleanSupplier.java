/*
 * Holds a flag that starts false and can be set through the public field; zza reports its current
 * value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhlw;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanSupplier implements zzhlw {
    public final AtomicBoolean value = new AtomicBoolean(false);

    @Override // com.google.android.gms.internal.ads.zzhlw
    public final boolean zza() {
        return this.value.get();
    }
}
