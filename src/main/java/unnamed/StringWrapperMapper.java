/*
 * Stateless zzgub function, shared through INSTANCE, that wraps each input String in a new zzfeo;
 * an input that is not a String throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfeo;
import com.google.android.gms.internal.ads.zzgub;

public final class StringWrapperMapper implements zzgub {
    public static final StringWrapperMapper INSTANCE = new StringWrapperMapper();

    @Override
    public final Object apply(Object str) {
        return new zzfeo((String) str);
    }
}
