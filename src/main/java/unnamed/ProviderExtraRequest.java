/*
 * Request type that passes the fixed code 1606 to its base and writes the inherited delegate
 * followed by its payload when serialized.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzau;
import com.google.android.gms.internal.auth.zzaz;

public final class ProviderExtraRequest extends ObservableBase {
    public final zzaz payload;

    public ProviderExtraRequest(zzaz zzaz) {
        super(1606);
        this.payload = zzaz;
    }

    @Override
    public final void serializeTo(zzau zzau) {
        zzau.zzh(this.delegate, this.payload);
    }
}
