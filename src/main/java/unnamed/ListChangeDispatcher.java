/*
 * Callback list that sends list-change events to listeners, with the event type choosing the
 * listener method: 1 range changed, 2 range inserted, 3 range moved, 4 range removed, any other
 * type a full change. Event payloads are pooled. acquire hands out a recycled or new ListChanges
 * with its start set, and notifyChanges puts it back in the pool once super.notifyCallbacks
 * returns, so a payload should not be used after it has been notified.
 */
package unnamed;

public final class ListChangeDispatcher extends CallbackList<ChangeableList.Listener, ChangeableList, ListChangeDispatcher.ListChanges> {
    public static final ObjectPool<ListChanges> POOL = new ObjectPool<>(10);
    public static final CallbackList.Notifier<ChangeableList.Listener, ChangeableList, ListChanges> NOTIFIER = new CallbackList.Notifier<ChangeableList.Listener, ChangeableList, ListChanges>() {
        @Override
        public final void onNotify(int type, Object callback, Object sender, Object arg) {
            ChangeableList.Listener listener = (ChangeableList.Listener) callback;
            ChangeableList list = (ChangeableList) sender;
            ListChanges changes = (ListChanges) arg;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            listener.onChanged(list);
                            return;
                        }
                        int start = changes.start;
                        listener.onRangeRemoved(list);
                        return;
                    }
                    int start = changes.start;
                    listener.onRangeMoved(list);
                    return;
                }
                // Only the insert case passes the start index on to the listener.
                listener.onRangeInserted(list, changes.start);
                return;
            }
            int start = changes.start;
            listener.onRangeChanged(list);
        }
    };

    public ListChangeDispatcher() {
        super(NOTIFIER);
    }

    // Takes a pooled instance when one is free
    public static ListChanges acquire(int start, int count) {
        ListChanges changes = POOL.acquire();
        // An empty pool gives null, so a fresh payload is created instead.
        if (changes == null) {
            changes = new ListChanges();
        }
        changes.start = start;
        return changes;
    }

    /**
     * After the release the same object can be handed out again by acquire with a different start.
     */
    public final synchronized void notifyChanges(ObservedList list, int type, ListChanges changes) {
        super.notifyCallbacks(type, list, changes);
        POOL.release(changes);
    }

    @Override
    public final void notifyCallbacks(int type, Object sender, Object arg) {
        throw null;
    }

    public static final class ListChanges {
        public int start;
    }
}
