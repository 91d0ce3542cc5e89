/*
 * Supplier whose int selects the action. Mode 0 runs a SearchViewModelFactory, mode 1 builds a
 * message naming a drawable, and any other value calls onCancel on a PlaybackListener.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchingAction2 implements Supplier2 {
    public final int $resultSource;
    public final Object payload;

    public DispatchingAction2(Object obj, int i) {
        this.$resultSource = i;
        this.payload = obj;
    }

    @Override
    public final Object get() {
        int i = this.$resultSource;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ((SearchViewModelFactory) obj).run();
                return Unit.INSTANCE;
            case 1:
                // For example, the payload "icon" gives "Drawable icon no longer exists.". The
                // payload must be a String here, or the cast throws.
                return ThreeStringConcat.concat3("Drawable ", (String) obj, " no longer exists.");
            default:
                ((PlaybackListener) obj).onCancel();
                return Unit.INSTANCE;
        }
    }
}
