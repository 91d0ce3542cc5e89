/*
 * Holds a SizedCache built with 500 and a key wrapper whose instances are taken from a shared
 * deque.
 */
package unnamed;

import java.util.ArrayDeque;

public final class KeyedCache<A, B> {
    public final SizedCache cache = new SizedCache(500L);

    // Key wrapper whose instances are reused through a shared pool.
    public static final class PooledKey<A> {
        public static final ArrayDeque pool = new ArrayDeque<>(0);
        public A key;

        /**
         * Polls a spare wrapper under the pool's lock and creates a new one when the pool is
         * empty. It then overwrites the wrapper's key, so any earlier key is discarded.
         */
        public static PooledKey obtain(Object key) {
            ArrayDeque queue = pool;
            PooledKey pooledKey;
            synchronized(queue) {
                pooledKey = (PooledKey) queue.poll();
            }
            if (pooledKey == null) {
                pooledKey = new PooledKey<>();
            }

            pooledKey.key = key;
            return pooledKey;
        }

        /**
         * Equality and hashing both delegate to the wrapped key, so the key must be non-null or
         * both methods throw NullPointerException.
         */
        @Override
        public final boolean equals(Object o) {
            return (o instanceof PooledKey) && key.equals(((PooledKey<?>) o).key);
        }

        @Override
        public final int hashCode() {
            return key.hashCode();
        }
    }
}
