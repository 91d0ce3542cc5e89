/*
 * Joins two lists with CollectionJoiner.plus, latest after previous, treating a null previous as
 * an empty list.
 */
package unnamed;

import java.util.List;

public final class ListMerger implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List previous = (List) obj;
        List latest = (List) obj2;
        if (previous == null) {
            previous = EmptyList.INSTANCE;
        }
        return CollectionJoiner.plus(previous, latest);
    }
}
