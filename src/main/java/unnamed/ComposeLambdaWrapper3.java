/*
 * Replays one ItemsContent call with values captured at construction: invoke treats its first
 * argument as the composer and leaves the second unread. It passes on the captured composable,
 * factory, updater, content, slots and mask, adds flags freshly computed by
 * ChangedFlags.update(1), and returns Unit.
 */
package unnamed;

public final class ComposeLambdaWrapper3 implements Function22 {
    public final ComposerState composable;
    public final Supplier2 factory;
    public final Transformer2 updater;
    public final Function22 content;
    public final Modifier2 slots;
    public final int mask;

    public ComposeLambdaWrapper3(ComposerState composable, Supplier2 factory, Transformer2 updater, Function22 content, Modifier2 slots, int mask, int changed) {
        this.composable = composable;
        this.factory = factory;
        this.updater = updater;
        this.content = content;
        this.slots = slots;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changedFlags = ChangedFlags.update(1);
        AnimationContentKt.ItemsContent(this.composable, this.factory, this.updater, this.content, this.slots, mask, composer, changedFlags);
        return Unit2.INSTANCE;
    }
}
