/*
 * Shared function that copies a list into a new ArrayList, keeping order and dropping null
 * entries; the input list is not modified, and a null list throws NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzgub;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements zzgub {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    @Override // com.google.android.gms.internal.ads.zzgub
    public final Object apply(Object obj) {
        List<zzbmg> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (zzbmg item : list) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
