/*
 * Each call to a() returns a new, empty TreeMap ordered by the stored comparator; a null
 * comparator gives natural key ordering.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgza;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedMapFactory extends zzgza {
    public final Comparator comparator;

    public SortedMapFactory(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final Map a() {
        return new TreeMap<>(this.comparator);
    }
}
