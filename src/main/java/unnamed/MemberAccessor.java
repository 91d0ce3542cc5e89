/*
 * Maps a PageKeyedSearchResultDataSource to its last count as a transform function.
 */
package unnamed;

public final class MemberAccessor implements Transformer2 {

    @Override
    public final Object transform(Object dataSource) {
        return ((PageKeyedSearchResultDataSource) dataSource).getLastCount();
    }
}
