/*
 * Supplier that ignores any value the wrapped action returns and always yields Unit.
 */
package unnamed;

/**
 * Disables the state holder, then runs the action.
 */
public final class FlagThenRunAction implements Supplier2 {

    public final EnabledState stateHolder;
    public final Supplier2 action;

    public FlagThenRunAction(EnabledState stateHolder, Supplier2 action) {
        this.stateHolder = stateHolder;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Disabling first means the action already sees the holder disabled; if the action throws,
        // the holder stays disabled.
        this.stateHolder.setEnabled(false);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
