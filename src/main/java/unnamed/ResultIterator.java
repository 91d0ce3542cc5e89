/*
 * Iterates over the nodes of a zzzr map and yields each node's value instead of the node itself.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzzr;

public final class ResultIterator extends NodeIterator {
    public ResultIterator(zzzr map) {
        super(map);
    }

    @Override
    public final Object next() {
        return nextNode().value;
    }
}
