/*
 * When invoked, registers the stored entry under the key in the holder's entries map and returns a
 * handle for that registration. A key that is already present goes to Failures.fail instead.
 */
package unnamed;

public final class KeyedRegistrationFunction implements OneArgFunction {
    public final SavedStateHolder2 holder;
    public final Object key;
    public final SavedStateEntry entry;

    public KeyedRegistrationFunction(SavedStateHolder2 holder, Object key, SavedStateEntry entry) {
        this.holder = holder;
        this.key = key;
        this.entry = entry;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object t) {
        ScopeData scopeData = (ScopeData) t;
        SavedStateHolder2 entryProvider = this.holder;
        KeyedMap entries = entryProvider.entries;
        Object key = this.key;
        // true ^ x is the same as !x. The saved value for the key is removed before the entry is
        // stored.
        if (true ^ entries.containsKey(key)) {
            entryProvider.savedValues.remove(key);
            SavedStateEntry value = this.entry;
            entries.put(key, value);
            return new RegistrationHandle(entryProvider, key, value);
        }
        Failures.fail(MessageJoiner.join("Key ", " was used multiple times ", key));
        // This line is reached only if Failures.fail returns normally.
        return null;
    }
}
