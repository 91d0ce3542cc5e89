package unnamed;

public final class DispatchFunction implements Transformer2 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        // Kind 0 and the default return Unit2.INSTANCE; kind 1 returns the classifieds' paged
        // list.
        switch (this.kind) {
            case 0:
                Long value = (Long) obj;
                // Fails fast on null input.
                value.getClass();
                return Unit2.INSTANCE;
            case 1:
                ListingClassifieds listingClassifieds = (ListingClassifieds) obj;
                listingClassifieds.getClass();
                return listingClassifieds.pagedList;
            default:
                CacheEntry entry = (CacheEntry) obj;
                // Disables the entry only when it is enabled, so calling this twice has no further
                // effect.
                if (entry.isEnabled()) {
                    entry.setEnabled(false);
                }
                return Unit2.INSTANCE;
        }
    }
}
