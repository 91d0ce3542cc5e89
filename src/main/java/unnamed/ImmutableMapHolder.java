/*
 * A zzgxz subclass built from a zzgxp table and an int. EMPTY is a shared instance over
 * EmptyTables.EMPTY with 0, and zzu returns the inherited field d.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxp;
import com.google.android.gms.internal.ads.zzgxz;

import java.util.Map;

public final class ImmutableMapHolder extends zzgxz {
    public static final ImmutableMapHolder EMPTY = new ImmutableMapHolder(EmptyTables.EMPTY, 0);

    public ImmutableMapHolder(zzgxp paramTable, int paramInt) {
        super(paramTable, paramInt);
    }

    @Override
    public final Map zzu() {
        return d;
    }
}
