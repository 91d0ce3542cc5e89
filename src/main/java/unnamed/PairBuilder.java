/*
 * Chained builder for a StringPair: zza sets the label, zzb sets the source, and zzc builds the
 * pair; any value not set is passed as null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgsx;
import com.google.android.gms.internal.ads.zzgsy;

public final class PairBuilder extends zzgsx {
    public String label;
    public String source;

    @Override
    public final zzgsx zza(String str) {
        this.label = str;
        return this;
    }

    @Override
    public final zzgsx zzb(String str) {
        this.source = str;
        return this;
    }

    @Override
    public final zzgsy zzc() {
        return new StringPair(this.label, this.source);
    }
}
