/*
 * Returns the shared counter multiplied by 1 or 2, then negates the counter, so successive results
 * alternate in sign.
 */
package unnamed;

public final class DirectionSupplier implements NoArgFunction {
    public final CalculationHolder holder;
    public final IntHolder ref;

    public DirectionSupplier(CalculationHolder calculationHolder, IntHolder ref) {
        this.holder = calculationHolder;
        this.ref = ref;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        CalculationHolder reasons = this.holder;
        reasons.state.refresh();
        int factor = reasons.enabled && ((LayoutSettings) LocalValues.current(reasons, CompositionLocals.layoutSettings)).isActive() ? 1 : 2;
        IntHolder ref = this.ref;
        int i = ref.value;
        // The holder is negated before the return; with value 3 and factor 2, this call returns 6
        // and leaves -3, so the next call gives -6.
        ref.value = i * -1;
        return factor * i;
    }
}
