/*
 * Stores a callback and a flag; invoking it later calls the callback with the opposite of the flag
 * (a stored true sends false) and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanAction implements Function0 {
    public final Function1 action;
    public final boolean value;

    public BooleanAction(Function1 action, boolean value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Boolean toggled = !this.value;
        this.action.invoke(toggled);
        return Unit.INSTANCE;
    }
}
