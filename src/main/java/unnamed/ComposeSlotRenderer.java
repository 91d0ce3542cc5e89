/*
 * Composable body that renders the held model through ComposeRenderer, with two null arguments and
 * flags 6, or skips through C() when the composer's q check on the change bits fails.
 */
package unnamed;

public final class ComposeSlotRenderer implements Function22 {
    public final Composer model;

    public ComposeSlotRenderer(Composer composer) {
        this.model = composer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a aVar = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        if (aVar.q(intValue & 1, (intValue & 3) != 2)) {
            ComposeRenderer.render(this.model, null, null, aVar, 6);
        } else {
            aVar.C();
        }
        return Unit2.INSTANCE;
    }
}
