/*
 * Renders one lazy-list item by calling the owner's ItemContent with the captured key and data.
 * The composer comes in as the first invoke argument, and the second argument is ignored.
 */
package unnamed;

public final class ComposeKeyedLambda implements Function22 {
    public final LazyItemProvider2 owner;
    public final Object data;
    public final int key;

    public ComposeKeyedLambda(
            LazyItemProvider2 lazyItemProvider2, int i, Object obj, int i2) {
        owner = lazyItemProvider2;
        key = i;
        data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a rememberComposer = (androidx.compose.runtime.a) obj;
        owner.ItemContent(
                key, data, rememberComposer, BitUtil.changedFlags(1));
        return Unit2.INSTANCE;
    }
}
