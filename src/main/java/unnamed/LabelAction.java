/*
 * Function that adds its label to the given ScriptScope entry through addAll, with a one-element
 * array holding EmptyOptions.DEFAULT, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class LabelAction implements UnaryFunction {
    public final String label;

    public LabelAction(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        ((ScriptScope.Scope.Entry) obj).addAll(this.label, new TypeRef[]{EmptyOptions.DEFAULT});
        UsageRequirement requirement = UsageRequirement.MustUse;
        return UnitValue.INSTANCE;
    }
}
