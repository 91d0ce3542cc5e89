/*
 * A Runnable whose kind picks the action taken on target. Kind 0 calls get on the supplier held by
 * a SupplierRef when one is set. Every other kind saves a TopicOperationStore's operations to
 * SharedPreferences as one comma-joined string under "topic_operation_queue".
 */
package unnamed;

import android.content.SharedPreferences;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Supplier2 supplier2 = (Supplier2) ((SupplierRef) obj).supplier;
                if (supplier2 != null) {
                    supplier2.get();
                }
                break;
            default:
                TopicOperationStore store = (TopicOperationStore) obj;
                // Holding the lock on operations while iterating keeps other code that
                // synchronizes on the same collection from changing it in the middle of the join.
                synchronized (store.operations) {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    StringBuilder builder = new StringBuilder();
                    // Each entry is followed by a comma, so the entries a and b are stored as
                    // "a,b," and an empty queue is stored as "".
                    for (String s : store.operations) {
                        builder.append(s);
                        builder.append(",");
                    }
                    // apply updates the in-memory preferences at once and writes them to disk
                    // asynchronously.
                    editor.putString("topic_operation_queue", builder.toString()).apply();
                }
                break;
        }
    }
}
