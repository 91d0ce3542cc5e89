/*
 * Adapts a content lambda to a two-argument invoke. The incoming changed mask and the
 * constructor's int are not used.
 */
package unnamed;

public final class ComposableInvoker7 implements Function22 {
    public final ComposableContent content;

    public ComposableInvoker7(ComposableContent content, int i) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        ((Integer) $changed).getClass();
        // The caller's $changed is only null-checked above; a fixed mask built from 1 is passed on
        // instead.
        this.content.invoke(composerImpl, BitUtil.updateChangedFlags(1));
        return Unit2.INSTANCE;
    }
}
