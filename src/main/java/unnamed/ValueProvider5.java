/*
 * Supplier with two behaviours chosen by kind. Kind 0 reads the attached state of a
 * ViewAttachedTracker as a Boolean, and any other kind returns the RegistryEntries for a
 * SavedStateHolder.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ValueProvider5 implements Supplier2 {
    public final int kind;
    public final Object source;

    public ValueProvider5(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Boolean value = (Boolean) ((ValueState) ((ViewAttachedTracker) source).attachedState).getValue();
                // getClass throws NullPointerException if the state holds null.
                value.getClass();
                return value;
            }
            default: {
                SavedStateHolder savedStateHolder = (SavedStateHolder) source;
                EntryStore viewModelStore = savedStateHolder.viewModelStore;
                SavedStateHolder.RegistryEntries registryEntries;
                // With a store, entries are created once per key and reused on later calls.
                // Without one, each call returns a new instance that is not stored.
                if (viewModelStore != null) {
                    Long key = savedStateHolder.key;
                    LinkedHashMap entryMap = viewModelStore.entries;
                    Object entries = entryMap.get(key);
                    if (entries == null) {
                        entries = new SavedStateHolder.RegistryEntries();
                        entryMap.put(key, entries);
                    }
                    registryEntries = (SavedStateHolder.RegistryEntries) (StateRecord) entries;
                } else {
                    registryEntries = new SavedStateHolder.RegistryEntries();
                }
                return registryEntries;
            }
        }
    }
}
