/*
 * Builds the log text for a pending execution queue update by listing each queue entry's name, in
 * the set's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class PendingQueueMessage implements uo6 {
    public final Set updates;

    public PendingQueueMessage(Set set) {
        this.updates = set;
    }

    @Override
    public final Object a() {
        Iterable iterable = this.updates;
        // Presizes the list with CollectionUtils2.sizeOrDefault, passing 10 as the default.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        for (QueueUpdate.QueueEntry queueEntry : (Iterable<QueueUpdate.QueueEntry>) iterable) {
            arrayList.add(queueEntry.name);
        }
        return "Processing pending execution queue update " + arrayList;
    }
}
