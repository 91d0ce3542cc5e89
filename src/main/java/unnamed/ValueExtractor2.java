/*
 * Maps a page-keyed search data source to its loading state.
 */
package unnamed;

public final class ValueExtractor2 implements Transformer2 {

    @Override
    public final Object transform(Object p0) {
        return ((PageKeyedSearchResultDataSource) p0).getLoadingState();
    }
}
