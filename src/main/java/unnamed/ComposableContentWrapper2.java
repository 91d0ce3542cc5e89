/*
 * Deferred call that renders the stored HeaderTextViewModel content with its modifier, used as a
 * two-argument callback that receives the composer.
 */
package unnamed;

public final class ComposableContentWrapper2 implements Callback2 {
    public final HeaderTextViewModel content;
    public final Modifier2 modifier;
    public final int changed;

    public ComposableContentWrapper2(HeaderTextViewModel content, Modifier2 modifier, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
        ((Integer) p1).getClass();

        // The lowest bit is forced on before BitUtil.mergeFlags. The Integer second argument is
        // only cast and null-checked, then ignored.
        int flags = BitUtil.mergeFlags(this.changed | 1);
        this.content.Content(this.modifier, composer, flags);
        return Unit2.INSTANCE;
    }
}
