/*
 * Step run under a LockGuard that first persists the event record under its transport key in the
 * owner's store, then schedules that key on the owner's scheduler with the value 1, and returns
 * null.
 */
package unnamed;

public final class TaskExecutor implements LockGuard.Block {

  public final TransportKey key;
  public final EventUploader owner;
  public final EventRecord request;

  public TaskExecutor(EventUploader owner, TransportKey key, EventRecord request) {
    this.owner = owner;
    this.key = key;
    this.request = request;
  }

  @Override
  public final Object execute() {
    EventRecord request = this.request;
    EventUploader owner = this.owner;
    EventStore store = owner.store;
    TransportKey key = this.key;
    store.persist(key, request);
    owner.scheduler.schedule(key, 1);
    return null;
  }
}
