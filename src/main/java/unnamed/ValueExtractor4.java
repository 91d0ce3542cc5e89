/*
 * Two shared function objects chosen by kind: IGNORE_LIST maps any List to null, and GET_VALUE
 * returns the zzc field of a zzbg item. Both cast their input first, so input of the wrong type
 * fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zzzr;

import java.util.List;

public final class ValueExtractor4 implements zzgub {
    public static final ValueExtractor4 IGNORE_LIST = new ValueExtractor4(0);
    public static final ValueExtractor4 GET_VALUE = new ValueExtractor4(1);
    public final int kind;

    public ValueExtractor4(int i) {
        this.kind = i;
    }

    @Override // com.google.android.gms.internal.ads.zzgub
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                List list = (List) input;
                return null;
            default:
                zzbg item = (zzbg) input;
                // Reading zzzr.zza has no effect on the returned value.
                zzzr unusedDefault = zzzr.zza;
                return item.zzc;
        }
    }
}
