/*
 * Shared stateless function that copies a list into a new ArrayList, dropping null elements and
 * keeping the others in order. The input list is not modified.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzduc;
import com.google.android.gms.internal.ads.zzgub;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements zzgub {
    public static final NonNullListFilter INSTANCE = new NonNullListFilter();

    @Override
    public final Object apply(Object list) {
        List itemList = (List) list;
        List nonNull = new ArrayList();
        // Each element is cast to zzduc by the loop, so a non-null element of another type throws
        // ClassCastException. A null list throws NullPointerException.
        for (zzduc item : (List<zzduc>) itemList) {
            if (item != null) {
                nonNull.add(item);
            }
        }
        return nonNull;
    }
}
