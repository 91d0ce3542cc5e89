/*
 * Listener that stores each event's target state on the owner and then calls updateState, so
 * updateState already sees the new state.
 */
package unnamed;

public final class StateObserver implements LifecycleEventListener {
    public final ObservedStateHolder owner;

    public StateObserver(ObservedStateHolder owner) {
        this.owner = owner;
    }

    @Override // unnamed.LifecycleEventListener
    public final void onStateChanged(LifecycleHolder source, LifecycleTracker.Event event) {
        this.owner.currentState = event.getTargetState();
        this.owner.updateState();
    }
}
