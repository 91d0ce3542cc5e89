/*
 * Ignores the class passed in beyond a null check and returns a new, empty ConcurrentHashMap on
 * every call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheMapFactory implements Transformer2 {
    public static final CacheMapFactory INSTANCE = new CacheMapFactory();

    @Override
    public final Object transform(Object obj) {
        Class cls = (Class) obj;
        CacheRegistry cacheRegistry = CacheRegistryHolder.REGISTRY;
        // Throws NullPointerException when the class is null.
        cls.getClass();
        return new ConcurrentHashMap();
    }
}
