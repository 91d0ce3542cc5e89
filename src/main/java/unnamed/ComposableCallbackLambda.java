/*
 * Keeps only the DialogModel.Action it is given and ignores the ShadowStyle and ShadowConfig
 * arguments. invoke unpacks a ColumnScope, a composer and an int of flags, refines the flags, then
 * makes one of two call sequences on the composer. callback is not read in invoke.
 */
package unnamed;

public final class ComposableCallbackLambda implements Function3 {
    public final DialogModel.Action callback;

    public ComposableCallbackLambda(ShadowStyle shadowStyle, DialogModel.Action action, ShadowConfig shadowConfig) {
        this.callback = action;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When neither bit of mask 6 is set, the flags gain 4 or 2 depending on composer.J for the
        // column scope.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(columnScope) ? 4 : 2;
        }
        // The branch depends on bit 0 and on whether the bits under mask 19 differ from 18.
        if (composer.q(intValue & 1, (intValue & 19) != 18)) {
            composer.K(2110130390);
            composer.K(2110163807);
            composer.E();
            composer.K(2110612253);
            composer.E();
            composer.E();
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
