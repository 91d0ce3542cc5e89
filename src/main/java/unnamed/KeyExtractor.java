/*
 * Maps a ClassifiedDataSource to its emptyState field and nothing else.
 */
package unnamed;

public final class KeyExtractor implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        return ((ClassifiedDataSource) obj).emptyState;
    }
}
