/*
 * Composable body that wraps the held content with ThemeContainer.wrap. It passes flags from
 * ChangedFlags.update(7) rather than the incoming flag value, which is only unboxed.
 */
package unnamed;

public final class ThemedContent implements Function22 {

    public final Callback3 content;

    public ThemedContent(Callback3 content, int i) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        ThemeContainer.wrap(this.content, aVar, ChangedFlags.update(7));
        return Unit2.INSTANCE;
    }
}
