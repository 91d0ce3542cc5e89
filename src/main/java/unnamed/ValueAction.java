/*
 * Function with two modes fixed by the constructor. The String constructor (kind 0) adds the
 * string to a ScriptScope entry with default options. The no-argument constructor (kind 1) copies
 * a Boolean argument into the target ToggleState's enabled.
 */
package unnamed;

public final class ValueAction implements UnaryFunction {
    public final int kind;
    public Object target;

    public ValueAction(String target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                ((ScriptScope.Scope.Entry) obj).add(str, EmptyOptions.DEFAULT);
                return UnitValue.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToggleState toggleState = (ToggleState) this.target;
                // target starts null in kind 1, so nothing is written until it is assigned.
                if (toggleState != null) {
                    toggleState.enabled = booleanValue;
                }
                return UnitValue.INSTANCE;
        }
    }

    public ValueAction() {
        this.kind = 1;
    }
}
