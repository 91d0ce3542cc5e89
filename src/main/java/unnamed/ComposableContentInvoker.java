/*
 * Adapts a two-argument function call into rendering the stored content under the stored lifecycle
 * owner, with the first argument cast to the composer.
 */
package unnamed;

public final class ComposableContentInvoker implements Function22 {
    public final LifecycleOwner scope;

    public final Transformer2 content;

    public ComposableContentInvoker(LifecycleOwner scope, Transformer2 content, int changed) {
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The changed flags passed on are computed from the constant 1 rather than from the second
        // argument.
        int changed = BitUtil.updateChangedFlags(1);
        LifecycleEffectHelper.render(scope, content, (androidx.compose.runtime.a) obj, changed);
        return Unit2.INSTANCE;
    }
}
