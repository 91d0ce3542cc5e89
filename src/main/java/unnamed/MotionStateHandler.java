/*
 * Performs one of two actions chosen by mode. Mode 0 marks a MotionState as visible, not animating
 * and expanded. Any other mode validates a float and wraps it in Spacing.Fixed.
 */
package unnamed;

public final class MotionStateHandler implements Function1 {
    public final int mode;

    public MotionStateHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                MotionState state = (MotionState) arg;
                state.visible = true;
                state.animating = false;
                state.expanded = true;
                return Unit2.INSTANCE;
            }
            default: {
                float value = (Float) arg;
                Spacing.Fixed.validate(value);
                return new Spacing.Fixed(value);
            }
        }
    }
}
