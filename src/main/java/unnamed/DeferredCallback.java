/*
 * Runnable that, when run, passes its event and forced flag to the owner's listener, which is
 * looked up at run time, not when the task is built.
 */
package unnamed;

public final class DeferredCallback implements Runnable {
    public final EventSource.Event event;
    public final EventSource owner;
    public final boolean forced;

    public DeferredCallback(EventSource owner, EventSource.Event event, boolean forced) {
        this.owner = owner;
        this.event = event;
        this.forced = forced;
    }

    @Override
    public final void run() {
        EventSource owner = this.owner;
        owner.listener.dispatch(this.event, this.forced);
    }
}
