/*
 * Stores screen, swipe, input, style and layout values at construction. When invoked with a
 * composer and an integer, it builds an AdContentBody block from those values and hands that block
 * to the stored content block. The constructor only keeps references, so every invocation builds
 * its body from the same captured objects.
 */
package unnamed;

public final class AdContentComposable implements TwoArgFunction {
    /**
     * Outer block that receives the body block; it is the only field not passed into
     * AdContentBody.
     */
    public final ComposableBlock content;
    public final ScreenState state;
    public final Presenter2 presenter;
    public final int firstValue;
    public final int secondValue;
    public final boolean firstFlag;
    public final SwipeState swipeState;
    public final ContentSpec contentSpec;
    public final LayoutSpec layoutSpec;
    public final StateValue firstState;
    public final StateValue secondState;
    public final StateValue thirdState;
    public final StateValue fourthState;
    public final InputState inputState;
    public final StyleSpec styleSpec;
    public final boolean secondFlag;
    public final CallbackHolder callbacks;
    public final TaskScope scope;
    public final Transformer2 transformer;
    public final DensityConverter densityConverter;
    public final DensityConverter2 secondConverter;

    public AdContentComposable(ComposableBlock content, ScreenState state, Presenter2 presenter, int firstValue,
            int secondValue, boolean firstFlag, SwipeState swipeState, ContentSpec contentSpec, LayoutSpec layoutSpec,
            StateValue firstState, StateValue secondState, StateValue thirdState, StateValue fourthState,
            InputState inputState, StyleSpec styleSpec, boolean secondFlag, CallbackHolder callbacks, TaskScope scope,
            Transformer2 transformer, DensityConverter densityConverter, DensityConverter2 secondConverter) {
        this.content = content;
        this.state = state;
        this.presenter = presenter;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.swipeState = swipeState;
        this.contentSpec = contentSpec;
        this.layoutSpec = layoutSpec;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.inputState = inputState;
        this.styleSpec = styleSpec;
        this.secondFlag = secondFlag;
        this.callbacks = callbacks;
        this.scope = scope;
        this.transformer = transformer;
        this.densityConverter = densityConverter;
        this.secondConverter = secondConverter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        // Keeps the low two bits: 6 gives 2 and 7 gives 3, so the second argument to q is false
        // only when those bits are exactly 2.
        int i2 = intValue & 3;
        if (composer.q(intValue & 1, i2 != 2)) {
            // The body receives every captured field except content, and remember is called with
            // the same constant key each time.
            ComposableBlock block = ComposableBlocks.remember(-44346382, new AdContentBody(this.state, this.presenter,
                    this.firstValue, this.secondValue, this.firstFlag, this.swipeState, this.contentSpec,
                    this.layoutSpec, this.firstState, this.secondState, this.thirdState, this.fourthState,
                    this.inputState, this.styleSpec, this.secondFlag, this.callbacks, this.scope, this.transformer,
                    this.densityConverter, this.secondConverter), composer);
            Integer changed = 6;
            // The body is not run here; it is passed to content along with the composer and the
            // constant 6.
            this.content.invoke(block, composer, changed);
            return Unit2.INSTANCE;
        }
        // Reached only when q returns false, and content is not invoked on this path.
        composer.C();
        return Unit2.INSTANCE;
    }
}
