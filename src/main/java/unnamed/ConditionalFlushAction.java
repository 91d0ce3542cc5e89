/*
 * Flushes a cache entry only when the entry reports that it should be, and returns the unit value.
 */
package unnamed;

public final class ConditionalFlushAction implements Transformer2 {
    @Override
    public final Object transform(Object object) {
        CacheEntry entry = (CacheEntry) object;
        if (entry.shouldFlush()) {
            entry.flush();
        }
        return Unit2.INSTANCE;
    }
}
