/*
 * Moves a shared float toward a target on each call by adding the interpolator's output for the
 * remaining gap.
 */
package unnamed;

public final class FloatAnimationStep2 implements TwoArgCallback {
    public final FloatHolder state;
    public final Interpolator2 interpolator;

    public FloatAnimationStep2(FloatHolder state, Interpolator2 interpolator) {
        this.state = state;
        this.interpolator = interpolator;
    }

    @Override
    public final Object invoke(Object valueObj, Object divisorObj) {
        float value = ((Float) valueObj).floatValue();
        ((Float) divisorObj).floatValue();
        // Example: with state 2 and target 10 the gap is 8, and if the interpolator returns 4 the
        // state becomes 6.
        state.value += interpolator.delegate.interpolate(value - state.value);
        return Unit2.INSTANCE;
    }
}
