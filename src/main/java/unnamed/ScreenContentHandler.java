package unnamed;

public final class ScreenContentHandler implements Function22 {
    public final ScreenModel model;
    public final Modifier2 state;
    public final Function3 callback;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public ScreenContentHandler(ScreenModel screenModel, Modifier2 modifier2, Function3 function3, int i) {
        this.model = screenModel;
        this.state = modifier2;
        this.callback = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        int b = BitUtil.updateFlags(7);
        ComposeRenderer.render(this.model, this.state, this.callback, composer, b);
        return Unit2.INSTANCE;
    }
}
