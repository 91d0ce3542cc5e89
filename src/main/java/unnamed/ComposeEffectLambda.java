/*
 * Adapts ComposeEffect.render to a two-argument function: the first argument is cast to the
 * composer, the second is unboxed and ignored, and the changed flags are always
 * BitUtil.updateFlags(7).
 */
package unnamed;

public final class ComposeEffectLambda implements Function22 {
    public final Callback3 holder;

    public ComposeEffectLambda(Callback3 holder, int i) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg0;
        ((Integer) arg1).intValue();
        int changedFlags = BitUtil.updateFlags(7);
        ComposeEffect.render(this.holder, composer, changedFlags);

        return Unit2.INSTANCE;
    }
}
