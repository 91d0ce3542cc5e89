/*
 * Replays StateContent.render with the captured state, modifier, handler and colors when the
 * composer calls it again. It passes updateFlags(1) instead of the flags the caller supplies.
 */
package unnamed;

public final class ComposeLambdaWrapper2 implements Function22 {

    public final ContentHost.State state;
    public final Modifier2 modifier;
    public final EventHandler handler;
    public final ColorSet colors;

    public ComposeLambdaWrapper2(ContentHost.State hostState, Modifier2 modifier2, EventHandler eventHandler, ColorSet colorSet, int i) {
        this.state = hostState;
        this.modifier = modifier2;
        this.handler = eventHandler;
        this.colors = colorSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        StateContent.render(this.state, this.modifier, this.handler, this.colors, composer, BitUtil.updateFlags(1));
        return Unit2.INSTANCE;
    }
}
