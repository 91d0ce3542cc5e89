/*
 * Supplies a value chosen by classId. Case 0 returns a player's source URI as a string, and any
 * other case clears a gesture view's listener and returns Unit.
 */
package unnamed;

public final class ValueProvider4 implements Supplier2 {
    // Selects which value this instance supplies
    public final int classId;
    public final Object target;

    public ValueProvider4(final Object target, final int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                // Throws NullPointerException if any link in this chain is null.
                return ((PlayerHolder)this.target).decoder.host.getSource().uri.toString();
            default:
                ((GestureView)this.target).setGestureListener(null);
                return Unit2.INSTANCE;
        }
    }
}
