package unnamed;

/**
 * Returns the data field of a ListingClassifieds, or null when the input is null, so callers must
 * handle a null result.
 */
public final class FieldExtractor2 implements Transformer2 {
    @Override
    public final Object transform(Object obj) {
        ListingClassifieds listingClassifieds = (ListingClassifieds) obj;
        if (listingClassifieds != null) {
            return listingClassifieds.data;
        }
        return null;
    }
}
