/*
 * Adapts a two-argument composable callback so that it renders the scene's content with the
 * supplied composer. The low two bits of the integer argument go to the composer's check first,
 * and the else branch runs instead when rendering does not happen.
 */
package unnamed;

public final class ComposableContent2 implements Function22 {
    public final SinglePaneScene scene;

    public ComposableContent2(SinglePaneScene singlePaneScene) {
        this.scene = singlePaneScene;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // Renders the content unless the composer allows skipping it.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            this.scene.content.render(composer, 0);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
