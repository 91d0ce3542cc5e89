/*
 * Supplier whose kind picks the result. 0 reads the font resolution state, failing if it is unset,
 * and returns Unit. 1 returns the value inside the owner's state. 2 returns the target itself. Any
 * other kind builds a new WorkDaoImpl.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class StateSupplier implements Supplier2 {
    public final int kind;
    public final Object target;

    public StateSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ObservableState state = ((FontStateHolder) obj).resolutionState;
                if (state == null) {
                    throw ColorTokenMapper.stateError("Font resolution state is not set.");
                }
                // The value is read and discarded; only the read itself is done here.
                state.getValue();
                return Unit.INSTANCE;
            case 1:
                return ((OwnedState) ((StateOwner) obj).state.getValue()).value;
            case 2:
                return (ResultValue) obj;
            default:
                return new WorkDaoImpl((WorkDatabase_Impl) obj);
        }
    }
}
