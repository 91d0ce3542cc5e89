/*
 * A fluent builder in which zza stores the key and zzb stores the value, each returning this. zzc
 * wraps whatever both fields currently hold in a new KeyValueEntry.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgrx;
import com.google.android.gms.internal.ads.zzgry;

public final class KeyValueBuilder extends zzgrx {
    public String key;
    public String value;

    @Override // com.google.android.gms.internal.ads.zzgrx
    public final zzgrx zza(String str) {
        this.key = str;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzgrx
    public final zzgry zzc() {
        // A field that was never set is passed as null; the builder stays reusable, and each call
        // yields a separate entry.
        return new KeyValueEntry(this.key, this.value);
    }

    @Override // com.google.android.gms.internal.ads.zzgrx
    public final zzgrx zzb(String str) {
        this.value = str;
        return this;
    }
}
