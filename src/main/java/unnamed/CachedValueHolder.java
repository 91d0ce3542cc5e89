package unnamed;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzxj;

/**
 * Pairs a fixed value with metadata taken once from the given zzxj at construction. Both getters
 * return the stored fields without recomputing anything.
 */
public final class CachedValueHolder implements ValueHolder7 {
    public final Object value;
    public zzbf metadata;

    public CachedValueHolder(Object value, zzxj zzxj) {
        this.value = value;
        this.metadata = zzxj.zzA();
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final zzbf getMetadata() {
        return this.metadata;
    }
}
