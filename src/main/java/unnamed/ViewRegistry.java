/*
 * Plain holder of four empty lookups: views to ViewValues, views by int id, views by long key and
 * views by name. It has no methods, so callers fill and read the public fields directly.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class ViewRegistry {
    public final KeyValueMap<View, ViewValues> pendingAnimations = new KeyValueMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongKeyedArray<View> viewList = new LongKeyedArray<>();
    public final KeyValueMap<String, View> viewsByName = new KeyValueMap<>();
}
