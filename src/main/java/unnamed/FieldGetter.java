/*
 * Maps a ListingClassifieds to its onLoadMore field; any other input type fails the cast.
 */
package unnamed;

public final class FieldGetter implements Transformer2 {
    @Override
    public final Object apply(Object object) {
        ListingClassifieds tag = (ListingClassifieds) object;
        return tag.onLoadMore;
    }
}
