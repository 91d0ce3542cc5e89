/*
 * Subclass of zzhoa that keeps a zzhnz and forwards every zza call to it, returning its result
 * unchanged and letting any GeneralSecurityException pass through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhnz;
import com.google.android.gms.internal.ads.zzhoa;
import com.google.android.gms.internal.ads.zzhow;
import com.google.android.gms.internal.ads.zzich;

import java.security.GeneralSecurityException;

public final class KeyFactoryAdapter extends zzhoa {
    public final zzhnz delegate;

    public KeyFactoryAdapter(zzhnz delegate, zzich identifier, Class cls) {
        this.delegate = delegate;
        // identifier and cls go only to the parent constructor; this class keeps neither.
        super(identifier, cls);
    }

    @Override
    public final zzhfj zza(zzhow serialization) throws GeneralSecurityException {
        return this.delegate.zza(serialization);
    }
}
