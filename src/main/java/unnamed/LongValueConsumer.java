/*
 * Captures a long and, when zza receives a zzqx, passes that long on to the zzqx's own zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzqx;

public final class LongValueConsumer implements zzeb {
    public final long value;

    public LongValueConsumer(long value) {
        this.value = value;
    }

    @Override
    public final void zza(Object obj) {
        ((zzqx) obj).zza(this.value);
    }
}
