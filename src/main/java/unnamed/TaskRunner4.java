/*
 * Two callbacks share one class, chosen by kind. Kind 0 prepares an SQL statement on the given
 * connection, binds each string argument in order, steps it once and closes it. Any other kind
 * gets or creates the shared RefEntry stored under EmptyValue.INSTANCE and adds one to its
 * reference count. It then returns an ExecutorDisposable2 that wraps an EntryDisposer for that
 * entry.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskRunner4 implements Transformer2 {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public TaskRunner4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // SQL parameter indexes start at 1, so i begins at 1 and rises once per argument. For
        // example, args [a, b] bind a to 1 and b to 2.
        int i = 1;
        switch (this.kind) {
            case 0:
                String _stmt = (String) this.payload;
                ArrayList args = (ArrayList) this.extra;
                SchemaDatabase _connection = (SchemaDatabase) obj;
                SqlCursor _stmt2 = _connection.prepare(_stmt);
                try {
                    for (String arg : (ArrayList<String>) args) {
                        _stmt2.bindText(i, arg);
                        i++;
                    }
                    _stmt2.step();
                    return UnitResult.INSTANCE;
                } finally {
                    // finally closes the statement even when binding or step throws.
                    _stmt2.close();
                }
            // default handles every kind other than 0.
            default:
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.payload;
                LifecycleHandle currentLifecycle = (LifecycleHandle) this.extra;
                ScopeData $dispose = (ScopeData) obj;
                KeyedStore registry = savedStateHolder.getRegistry().entries;
                SavedStateHolder.EmptyValue key = SavedStateHolder.EmptyValue.INSTANCE;
                Object obj2 = registry.get(key);
                // The first caller creates and stores the entry, and later callers reuse it, so
                // refCount counts every holder.
                if (obj2 == null) {
                    obj2 = new SavedStateHolder.RefEntry(key);
                    registry.set(key, obj2);
                }
                SavedStateHolder.RefEntry refEntry = (SavedStateHolder.RefEntry) obj2;
                refEntry.refCount++;
                EntryDisposer disposable = new EntryDisposer(refEntry, savedStateHolder, key);
                return new ExecutorDisposable2(disposable, currentLifecycle, savedStateHolder);
        }
    }
}
