/*
 * Holds a registry entry and one update, and when run passes that update to the entry's listener,
 * reading the listener field at that moment.
 */
package unnamed;

public final class ListenerDispatchRunnable implements Runnable {

    public final ListenerRegistry.Entry holder;
    public final io.grpc.l.e update;

    public ListenerDispatchRunnable(ListenerRegistry.Entry entry, io.grpc.l.e eVar) {
        this.holder = entry;
        this.update = eVar;
    }

    @Override
    public final void run() {
        this.holder.listener.onUpdate(this.update);
    }
}
