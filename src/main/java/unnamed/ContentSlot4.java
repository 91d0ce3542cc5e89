/*
 * Composable slot that, depending on what composer.q returns, either renders its captured content
 * with a change mask of 0 or calls C on the composer.
 */
package unnamed;

public final class ContentSlot4 implements Function22 {
    public final ComposableContent content;

    public ContentSlot4(ComposableContent composableContent) {
        this.content = composableContent;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // q receives the low bit of the incoming mask and whether its two low bits differ from 2,
        // e.g. a mask of 2 gives 0 and false.
        if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
            this.content.render(composer, 0);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
