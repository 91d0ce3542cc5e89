/*
 * Supplier that returns a new StateOwner.State bound to its owner on every call, never a cached
 * instance.
 */
package unnamed;

public final class StateFactory implements Supplier2 {
    public final StateOwner stateOwner;

    public StateFactory(StateOwner stateOwner) {
        this.stateOwner = stateOwner;
    }

    @Override
    public final Object invoke() {
        return new StateOwner.State<>(stateOwner);
    }
}
