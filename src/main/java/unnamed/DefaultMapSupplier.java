/*
 * Supplies a new, separate BackingMap built with argument 0 on each call to a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgza;

import java.util.Map;

public final class DefaultMapSupplier extends zzgza {
    @Override
    public final Map a() {
        return new BackingMap(0);
    }
}
