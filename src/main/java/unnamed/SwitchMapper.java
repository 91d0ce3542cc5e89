/*
 * One function object with two behaviours chosen by mode: mode 0 marks ActionValues.flagKey with
 * Unit in an ActionScope, and any other mode unwraps a ValueHolder.
 */
package unnamed;

public final class SwitchMapper implements Function1 {
    public final int mode;

    public SwitchMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                {
                    ActionScope scope = (ActionScope) value;
                    KeyProperty<Object>[] properties = ActionKeys.properties;
                    ActionKey key = ActionValues.flagKey;
                    Unit unit = Unit.INSTANCE;
                    // Unit serves as both the stored value and the return value.
                    scope.set(key, unit);
                    return unit;
                }
            default:
                {
                    ValueHolder holder = (ValueHolder) value;
                    return holder.value;
                }
        }
    }
}
