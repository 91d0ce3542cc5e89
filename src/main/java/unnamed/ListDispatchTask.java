/*
 * Defers a call to ListEventDispatcher.dispatch with code 4 and the captured list until run is
 * invoked.
 */
package unnamed;

import java.util.ArrayList;

public final class ListDispatchTask implements Runnable {
    public final ArrayList items;

    public ListDispatchTask(ArrayList items) {
        this.items = items;
    }

    @Override
    public final void run() {
        ListEventDispatcher.dispatch(4, this.items);
    }
}
