/*
 * Presents the entries of a MapBackedEntrySet's backing map as a set, taking the size and hash
 * code from the map and testing membership by key lookup instead of scanning.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcf;
import com.google.android.gms.internal.fido.zzcy;

import java.util.Map;

public abstract class MapEntrySetView extends zzcf {
    @Override
    public final int hashCode() {
        return zzcy.a(((MapBackedEntrySet) this).map.entrySet());
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final int size() {
        return ((MapBackedEntrySet) this).map.size();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry<Object, Object> entry = (Map.Entry) obj;
            Object value = ((MapBackedEntrySet) this).map.get(entry.getKey());
            // An entry whose value is null is never reported as contained, because a null lookup
            // result is treated as absent.
            if (value != null && value.equals(entry.getValue())) {
                return true;
            }
        }
        return false;
    }
}
