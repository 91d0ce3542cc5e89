/*
 * Holds a tracker, a content holder and a callback for use by invoke. invoke takes a composer and
 * an int of flags. If composer.q accepts them, it renders the holder's model between K and E
 * calls; otherwise it calls C.
 */
package unnamed;

public final class ComposeContentLambda4 implements Function22 {
    public final ContentHolder content;
    public final Callback3 onAction;
    public final ViewAttachedTracker modifier;

    public ComposeContentLambda4(ViewAttachedTracker viewAttachedTracker, ContentHolder contentHolder, Callback3 callback3) {
        this.modifier = viewAttachedTracker;
        this.content = contentHolder;
        this.onAction = callback3;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is true unless the low two flag bits equal exactly 2.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            composer.K(866651995);
            // content.model is read on every invocation, so the holder's latest model is rendered;
            // 0 is passed as the last argument.
            CompositionLocals.render(this.modifier, this.content.model, this.onAction, composer, 0);
            composer.E();
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
