/*
 * When the composer invokes it, calls BackHandler again with the captured enabled flag, content
 * and flags. The second invoke argument is ignored, and BitUtil.changedFlags(1) builds the extra
 * change mask that is passed along.
 */
package unnamed;

public final class ComposeContentLambda2 implements Function22 {
    public final boolean enabled;
    public final Supplier2 content;
    public final int changedFlags;

    public ComposeContentLambda2(
            boolean z, Supplier2 supplier2, int i, int i2) {
        enabled = z;
        content = supplier2;
        changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a rememberComposer = (androidx.compose.runtime.a) obj;
        BackHandlers
                .BackHandler(
                        enabled, content, rememberComposer, BitUtil.changedFlags(1),
                        changedFlags);
        return Unit2.INSTANCE;
    }
}
