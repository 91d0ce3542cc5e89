/*
 * Two operations chosen by kind. Kind 0 stores Unit2.INSTANCE under unitKey in the given
 * ActionScope. Any other kind unwraps a Context by one level, returning a ContextWrapper's base
 * context, or null for a context that is not a wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextTransform implements Transformer2 {

    public final int kind;

    public ContextTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object operand) {
        switch (kind) {
            case 0:
                {
                    ActionScope scope = (ActionScope) operand;

                    PropertyRef<Object>[] properties = ActionKeys.properties;

                    ActionKey key = ActionValues.unitKey;

                    Unit2 unit = Unit2.INSTANCE;

                    scope.set(key, unit);

                    return unit;
                }
            default:
                {
                    Context context = (Context) operand;

                    // Throws NullPointerException on a null context, where the instanceof test
                    // alone would just give null.
                    context.getClass();

                    ContextWrapper wrapper = context instanceof ContextWrapper
                        ? (ContextWrapper) context
                        : null;

                    // Only one level is unwrapped, so a wrapper around another wrapper returns the
                    // inner wrapper.
                    return wrapper != null
                        ? wrapper.getBaseContext()
                        : null;
                }
        }
    }
}
