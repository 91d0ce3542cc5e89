/*
 * Looks up a string by name inside the map that the service's d table holds under a fixed key,
 * returning null when that map or the name is absent.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.zzht;

import java.util.Map;

public final class MapBackedStringLookup implements zzo {
    public final zzht measurementService;
    public final String key;

    public MapBackedStringLookup(zzht zzhtVar, String str) {
        this.measurementService = zzhtVar;
        this.key = str;
    }

    @Override
    public final String zza(String name) {
        Map map = (Map) this.measurementService.d.get(this.key);
        // A name present but mapped to null also yields null.
        if (map == null || !map.containsKey(name)) {
            return null;
        }
        return (String) map.get(name);
    }
}
