/*
 * Adapts a stored Callback3 to a two-argument call that supplies a composer and an Integer. It
 * forwards the stored argument with flags derived from changed.
 */
package unnamed;

public final class ComposeLambdaInvoker implements Function22 {
    public final Callback3 composable;
    public final Object argument;
    public final int changed;

    public ComposeLambdaInvoker(Callback3 composeLambdaInvoker, Object obj, int i) {
        this.composable = composeLambdaInvoker;
        this.argument = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        Integer num = (Integer) obj2;
        // The Integer is only unboxed, so a null second argument throws NullPointerException.
        num.intValue();
        // The lowest bit is forced to 1 on top of RecomposeFlags.b(changed).
        this.composable.e(this.argument, composer, RecomposeFlags.b(this.changed) | 1);
        return Unit2.a;
    }
}
