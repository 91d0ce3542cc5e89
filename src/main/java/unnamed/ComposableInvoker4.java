/*
 * Adapts a composable render call to a two-argument function. It passes the stored owner, four
 * strings, modifier, enabled flag and content supplier to ComposableContent.render, along with the
 * composer received as the first argument. The second argument is only cast and null-checked, and
 * the int constructor parameter is not stored.
 */
package unnamed;

public final class ComposableInvoker4 implements BiTransformer {
    public final Modifier2 style;
    public final Supplier2 contentProvider;
    public final boolean enabled;
    public final String hint;
    public final String label;
    public final ComposerState owner;
    public final String subtitle;
    public final String title;

    public ComposableInvoker4(ComposerState composerState, String str, String str2, String str3, String str4, Modifier2 modifier2, boolean z, Supplier2 supplier, int i) {
        this.owner = composerState;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.hint = str4;
        this.style = modifier2;
        this.enabled = z;
        this.contentProvider = supplier;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always derived from the constant 1, never from the incoming Integer.
        int changed = BitUtil.changedFlags(1);
        ComposableContent.render(this.owner, this.title, this.subtitle, this.label, this.hint, this.style, this.enabled, this.contentProvider, composer, changed);
        return UnitResult.INSTANCE;
    }
}
