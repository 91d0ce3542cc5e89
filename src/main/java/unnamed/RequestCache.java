/*
 * Indexes Descriptor.Field objects by the identity of their descriptor together with their options
 * index. A no-argument instance is mutable and backed by a HashMap. The int constructor gives an
 * empty instance.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestCache {
    public static final int INITIAL_SIZE;
    public final Map<CacheKey, Descriptor.Field<?, ?>> entries;

    static {
        INITIAL_SIZE = 0;
        new RequestCache(0);
    }

    public RequestCache() {
        this.entries = new HashMap<>();
    }

    public final void register(Descriptor.Field<?, ?> field) {
        CacheKey cacheKey = new CacheKey(field.descriptor, field.options.index);
        Map<CacheKey, Descriptor.Field<?, ?>> map = this.entries;
        // put replaces any field already registered under the same descriptor and index.
        map.put(cacheKey, field);
    }

    // Creates an immutable, empty cache.
    public RequestCache(int i) {
        // register() on an instance built this way throws UnsupportedOperationException.
        this.entries = Collections.EMPTY_MAP;
    }

    public static final class CacheKey {
        public final Object identity;
        public final int index;

        public CacheKey(Object identity, int index) {
            this.identity = identity;
            this.index = index;
        }

        @Override
        public final boolean equals(Object that) {
            if (!(that instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) that;
            // Identity is compared with ==, so two distinct but equal descriptors give different
            // keys.
            return this.identity == cacheKey.identity && this.index == cacheKey.index;
        }

        @Override
        public final int hashCode() {
            // The hash is consistent with equals because both use reference identity. For example,
            // identity hash 2 with index 3 gives 131073.
            return System.identityHashCode(this.identity) * 65535 + this.index;
        }
    }
}
