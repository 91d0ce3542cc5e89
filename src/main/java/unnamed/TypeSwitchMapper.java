/*
 * A non-zero kind wraps a FloatValueHolder's value in a FloatVector1D; kind 0 sets the label
 * "Icon" on an ActionScope and returns Unit2.INSTANCE.
 */
package unnamed;

public final class TypeSwitchMapper implements Transformer2 {
    public final int kind;

    public TypeSwitchMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        if (i != 0) {
            return new FloatVector1D(((FloatValueHolder) obj).value);
        }
        ActionScope actionScope = (ActionScope) obj;
        actionScope.getClass();
        ActionKeys.setLabel(actionScope, "Icon");
        return Unit2.INSTANCE;
    }
}
