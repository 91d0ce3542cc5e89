/*
 * Two-argument callback that draws one lazy item by passing the captured index and content, with
 * its first argument, to LazyItemProvider.renderItem, and then returns Unit2.INSTANCE.
 */
package unnamed;

public final class ComposeContentLambda7 implements Function22 {
    public final Object $content;
    public final int $index;
    public final LazyItemProvider this$0;

    public ComposeContentLambda7(LazyItemProvider lazyItemProvider, int i, Object obj, int flags) {
        this.this$0 = lazyItemProvider;
        this.$index = i;
        this.$content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        this.this$0.renderItem(this.$index, this.$content, composer, BitUtil.toChangedFlags(1));
        return Unit2.INSTANCE;
    }
}
