/*
 * Supplies a message built by HashUtils.formatKey from the stored app state and fixed text.
 */
package unnamed;

public final class AppStateMessage implements Supplier2 {
    public final int state;

    public AppStateMessage(int i) {
        this.state = i;
    }

    @Override
    public final Object get() {
        return HashUtils.formatKey(this.state, "Unexpected app state ", " ");
    }
}
