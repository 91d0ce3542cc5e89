/*
 * Chooses its behaviour by kind. Kind 0 returns a ListingClassifieds' classifieds. Any other kind
 * returns, boxed as a Boolean, whether a StatefulNode is not attached.
 */
package unnamed;

public final class ValueSelector implements Transformer2 {
    public final int kind;

    public ValueSelector(int n) {
        this.kind = n;
    }

    @Override
    public final Object transform(Object o) {
        switch (kind) {
            case 0: {
                ListingClassifieds listing = (ListingClassifieds) o;
                listing.getClass();
                return listing.classifieds;
            }
            default:
                o.getClass();
                return !((StatefulNode) o).isAttached();
        }
    }
}
