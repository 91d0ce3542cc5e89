/*
 * Deferred call that, given a zzcci target, calls its zze with the captured owner, key and value.
 * A target of any other type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzcci;
import com.google.android.gms.internal.ads.zzfii;

public final class ValueWriter implements zzfii {
    public final zzcch owner;
    public final String key;
    public final String value;

    public ValueWriter(zzcch owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void zza(Object obj) {
        zzcci target = (zzcci) obj;
        target.zze(this.owner, this.key, this.value);
    }
}
