/*
 * Casts its input to String and reads zzcea.l, then returns null whatever the input; a non-String
 * input fails the cast.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcea;
import com.google.android.gms.internal.ads.zzgub;

import java.util.List;

public final class NullableStringMapper implements zzgub {
    public static final NullableStringMapper INSTANCE = new NullableStringMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        List list = zzcea.l;
        return null;
    }
}
