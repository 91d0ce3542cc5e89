/*
 * zzgwz whose four builder-style methods ignore their arguments and return this same object.
 * Chained calls therefore never change it, and zze() always reports the size fixed at
 * construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwz;

import java.util.Comparator;

public final class SingleValueResult extends zzgwz {
    public final int size;

    public SingleValueResult(int size) {
        this.size = size;
    }

    @Override
    public final zzgwz zza(Object key, Object value, Comparator comparator) {
        return this;
    }

    @Override
    public final zzgwz zzb(int first, int second) {
        return this;
    }

    @Override
    public final zzgwz zzc(boolean first, boolean second) {
        return this;
    }

    @Override
    public final zzgwz zzd(boolean first, boolean second) {
        return this;
    }

    @Override
    public final int zze() {
        return this.size;
    }
}
