/*
 * Puts two key-value pairs into a raw HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class MapUtils {
    public static void putEntries(HashMap map, String key, Integer createdAtValue, int updatedAtValue, String updatedAtKey) {
        // Добавляем значения в HashMap
        map.put(key, createdAtValue);
        // If updatedAtKey equals key, this later put overwrites the first value; updatedAtValue is
        // autoboxed.
        map.put(updatedAtKey, updatedAtValue);
    }
}
