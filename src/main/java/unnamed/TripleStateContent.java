/*
 * Composable content that passes three alert buttons to bu.d; the constructor's int argument is
 * not stored.
 */
package unnamed;

public final class TripleStateContent implements kp6 {
    public final AlertButton first;
    public final AlertButton second;
    public final AlertButton third;

    public TripleStateContent(AlertButton button, AlertButton button2, AlertButton button3, int i) {
        this.first = button;
        this.second = button2;
        this.third = button3;
    }

    @Override
    public final Object L(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming change mask is only checked by its cast, and l2d.b(1) is always passed in
        // its place.
        bu.d(this.first, this.second, this.third, composer, l2d.b(1));
        return htg.a;
    }
}
