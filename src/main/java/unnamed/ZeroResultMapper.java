/*
 * A Transformer2 that maps any CacheKey2 to the Integer 0.
 */
package unnamed;

public final class ZeroResultMapper implements Transformer2 {
    public static final ZeroResultMapper INSTANCE = new ZeroResultMapper();

    @Override
    public final Object transform(Object obj) {
        ((CacheKey2) obj).getClass();
        return 0;
    }
}
