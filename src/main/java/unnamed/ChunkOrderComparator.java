/*
 * Orders lists of Chunk by the order field of each list's first element, through one shared
 * stateless INSTANCE.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ChunkOrderComparator implements Comparator {
    public static final ChunkOrderComparator INSTANCE;

    static {
        INSTANCE = new ChunkOrderComparator();
    }

    @Override
    public final int compare(Object o0, Object o1) {
        List second = (List)o1;
        // An empty list throws at get(0); first chunks with order 3 and 5 compare as negative.
        Chunk first = (Chunk)((List)o0).get(0);
        Chunk other = (Chunk)second.get(0);
        return Integer.compare(first.order, other.order);
    }
}
