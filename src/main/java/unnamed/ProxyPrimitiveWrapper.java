/*
 * Adapts zzhoc to zzhod: the constructor passes both classes to the superclass, and zza hands its
 * zzhfj to the stored manager, returning its result and letting any GeneralSecurityException
 * through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhoc;
import com.google.android.gms.internal.ads.zzhod;
import com.google.android.gms.internal.ads.zzhow;

import java.security.GeneralSecurityException;

public final class ProxyPrimitiveWrapper extends zzhod {
    public final zzhoc manager;

    public ProxyPrimitiveWrapper(zzhoc zzhoc, Class cls, Class cls2) {
        super(cls, cls2);
        this.manager = zzhoc;
    }

    @Override
    public final zzhow zza(zzhfj zzhfj) throws GeneralSecurityException {
        return this.manager.zza(zzhfj);
    }
}
