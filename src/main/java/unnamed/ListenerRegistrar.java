/*
 * Registers listeners with a ListenerHub's current delegate while holding the hub's lock.
 */
package unnamed;

public final class ListenerRegistrar implements ListenerRegistry {
    public final ListenerHub subject;

    public ListenerRegistrar(ListenerHub subject) {
        this.subject = subject;
    }

    @Override
    public final void register(MessageListener messageListener) {
        // Locking on the hub keeps the delegate check, the pending-list add and the register call
        // together against other code synchronized on the same hub.
        synchronized (this.subject) {
            // When the delegate is a DeferredListenerRegistry, the listener is also added to
            // pendingListeners, as well as being registered with the delegate.
            if (this.subject.delegate instanceof DeferredListenerRegistry) {
                this.subject.pendingListeners.add(messageListener);
            }
            this.subject.delegate.register(messageListener);
        }
    }
}
