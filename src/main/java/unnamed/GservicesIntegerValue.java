/*
 * Integer-typed GservicesValue built from a stored object and a key string, both passed straight
 * to the superclass.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class GservicesIntegerValue extends GservicesValue {

    public GservicesIntegerValue(Object obj, String str) {
        super(obj, str);
    }

    @Override
    public final Object a() {
        Preconditions.checkNotNull(null);
        Integer value = (Integer) this.a;
        throw null;
    }
}
