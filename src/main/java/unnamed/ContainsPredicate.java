/*
 * Wraps a collection as a transformer that maps each element to Boolean true or false by calling
 * contains on the collection.
 */
package unnamed;

import java.util.Collection;

public final class ContainsPredicate implements Transformer2 {

    public final Collection collection;

    public ContainsPredicate(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Object transform(Object element) {
        return Boolean.valueOf(this.collection.contains(element));
    }
}
