/*
 * Two composable callbacks share this class and are chosen by kind. Kind 0 renders one lazy-list
 * item through its provider, and kind 1 renders a text Label with a modifier. Each constructor
 * sets kind itself.
 */
package unnamed;

public final class ComposeLambdaWrapper implements Function22 {
    /**
     * 0 for the item-provider constructor and 1 for the text constructor; any non-zero value takes
     * the Label branch.
     */
    public final int kind;
    public final Object first;
    /**
     * For kind 0 this goes unchanged as itemContent's first argument. For kind 1 it is the changed
     * bitmask, with bit 1 set before updateChangedFlags.
     */
    public final int flags;
    public final Object second;

    public ComposeLambdaWrapper(LazyItemProvider first, int flags, Object second, int kind) {
        this.kind = 0;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LazyItemProvider owner = (LazyItemProvider) first;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
                    ((Integer) changed).getClass();
                    // Kind 0 always passes updateChangedFlags(1) and does not derive it from the
                    // stored flags.
                    owner.itemContent(flags, second, composer, BitUtil.updateChangedFlags(1));
                    return Unit2.INSTANCE;
                }
            default:
                {
                    String text = (String) first;
                    Modifier2 modifier = (Modifier2) second;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) value;
                    ((Integer) changed).getClass();
                    TextComponents.Label(BitUtil.updateChangedFlags(flags | 1), modifier, composer, text);
                    return Unit2.INSTANCE;
                }
        }
    }

    public ComposeLambdaWrapper(String first, Modifier2 second, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
