/*
 * Wraps one zzti adapter so it can be handed to code that expects zzsq.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsq;
import com.google.android.gms.internal.ads.zzti;

public final class AdapterHolder implements zzsq {
    public final zzti adapter;

    public AdapterHolder(zzti adapter) {
        this.adapter = adapter;
    }
}
