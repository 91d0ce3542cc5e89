/*
 * Wraps a saver so that the list the delegate produces is checked before it is kept. Each non-null
 * element must pass scope.canSave, or an IllegalArgumentException naming its index is thrown. An
 * empty list is saved as null, and any other list is copied into a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValidatingSaver implements BiTransformer {
    public final BiTransformer delegate;

    public ValidatingSaver(BiTransformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        SaveabilityCheck scope = (SaveabilityCheck) obj;
        List list = (List) this.delegate.apply(scope, obj2);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj3 = list.get(i);
            // Null elements are skipped; the first element that fails stops the loop with an
            // exception that shows its index and value.
            if (obj3 != null && !scope.canSave(obj3)) {
                throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + obj3).toString());
            }
        }
        // An empty result is saved as null rather than as an empty list.
        if (list.isEmpty()) {
            return null;
        }
        return new ArrayList(list);
    }
}
