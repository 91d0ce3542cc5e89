/*
 * Writes a boolean into a StateWatcher.Entry and tells the entry's listener when the value flips.
 * For example, a stored false with enabled true calls onStateChanged(true), while a second true
 * does nothing.
 */
package unnamed;

public final class ApplyStateRunnable implements Runnable {
    public final StateWatcher.Entry.Callback owner;
    public final boolean enabled;

    public ApplyStateRunnable(StateWatcher.Entry.Callback owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ThreadGuard.check();
        // this$0 is the Entry that encloses the callback, so every runnable built from one
        // callback updates the same entry.
        StateWatcher.Entry entry = this.owner.this$0;
        boolean previous = entry.state;
        boolean current = this.enabled;
        // The new value is stored before the listener runs, so a listener that reads entry.state
        // sees the updated value.
        entry.state = current;
        // Notify only when the state actually changed.
        if (previous != current) {
            entry.listener.onStateChanged(current);
        }
    }
}
