/*
 * Membership test as a Transformer2: transform returns a boxed Boolean that says whether the
 * wrapped collection contains the argument.
 */
package unnamed;

import java.util.Collection;

public final class CollectionContainsPredicate implements Transformer2 {
    public final Collection collection;

    public CollectionContainsPredicate(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Object transform(Object object) {
        return this.collection.contains(object);
    }
}
