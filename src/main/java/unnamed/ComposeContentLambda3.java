/*
 * Compose content lambda that takes padding, a composer and a change mask. It first records in the
 * mask whether the padding changed. It then either renders a surface whose content is a remembered
 * scaffold lambda, built from the held states, the navigator, the transformer and the current
 * style, or takes the composer's C path.
 */
package unnamed;

public final class ComposeContentLambda3 implements TriFunction {
    public final StateHolder firstState;
    public final ScreenNavigator navigator;
    public final Transformer2 transformer;
    public final StateHolder secondState;

    public ComposeContentLambda3(StateHolder firstState, ScreenNavigator navigator, Transformer2 transformer2, StateHolder secondState) {
        this.firstState = firstState;
        this.navigator = navigator;
        this.transformer = transformer2;
        this.secondState = secondState;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int changedBit;
        ContentPadding padding = (ContentPadding) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = (Integer) obj3;
        // When both padding bits (mask 6) are clear, they are filled in from the composer's J
        // check: 4 when it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            if (composer.J(padding)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            changed |= changedBit;
        }
        // The expression (changed & 19) != 18 is false only when bit 1 is set and bits 0 and 4 are
        // clear. That result, together with bit 0, goes to q, which picks between rendering and C.
        if (composer.q(changed & 1, (changed & 19) != 18)) {
            SurfaceContainer.render(null, RememberedValueKt.rememberInvalidatingState(-1228017070, new ScaffoldContentLambda(this.firstState, padding, this.navigator, StyleDefaults.rememberStyle(composer), this.transformer, this.secondState), composer), composer, 48);
        } else {
            composer.C();
        }
        return Unit2.INSTANCE;
    }
}
