/*
 * Composable lambda that renders its captured content under its key through
 * ComposeRenderer2.render, always with change flags derived from 1; the constructor's int is
 * discarded.
 */
package unnamed;

public final class KeyedComposableLambda implements Function2 {
    public final long key;
    public final Function2 content;

    public KeyedComposableLambda(long key, Function2 content, int i) {
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedFlags.update(1);
        ComposeRenderer2.render(this.key, this.content, composer, changed);
        return Unit2.INSTANCE;
    }
}
