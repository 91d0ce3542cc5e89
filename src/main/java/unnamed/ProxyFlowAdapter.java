/*
 * Concrete MultimapValueIterator over a given SourceMultimap, adding nothing beyond the superclass
 * constructor.
 */
package unnamed;

public final class ProxyFlowAdapter extends MultimapValueIterator {

    public ProxyFlowAdapter(SourceMultimap multimap) {
        super(multimap);
    }
}
