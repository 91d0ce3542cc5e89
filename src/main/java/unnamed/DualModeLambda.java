/*
 * A two-argument lambda whose behaviour is picked by mode when it is constructed. Mode 0 renders
 * the captured content through LocalKeys.c. Mode 1 turns a size into an offset by applying the
 * captured alignment.
 */
package unnamed;

public final class DualModeLambda implements kp6 {
    public final int mode;
    public final Object target;

    /**
     * The int argument is not stored; this constructor always selects mode 0.
     */
    public DualModeLambda(int i, wo6 content) {
        this.mode = 0;
        this.target = content;
    }

    @Override
    public final Object L(Object first, Object second) {
        int currentMode = this.mode;
        Object captured = this.target;
        switch (currentMode) {
            case 0:
                wo6 content = (wo6) captured;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                ((Integer) second).getClass();
                // The incoming change mask is only cast; l2d.b(1) is always passed in its place.
                LocalKeys.c(content, composer, l2d.b(1));
                return htg.a;
            default:
                ym1.b alignment = (ym1.b) captured;
                c18 size = (c18) first;
                ww8 layoutDirection = (ww8) second;
                // Only the low 32 bits of size.a reach the alignment, and the result is masked
                // into the low half of the offset with a zero high half; an aligned result of -3,
                // for example, becomes 0xFFFFFFFD.
                long offset = alignment.a(0, (int) (size.a & 0xffffffffL)) & 0xffffffffL;
                return new t08(offset);
        }
    }

    public DualModeLambda(ym1.b alignment) {
        this.mode = 1;
        this.target = alignment;
    }
}
