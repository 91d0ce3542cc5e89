/*
 * Supplier whose kind picks the result: 0 returns a fixed message string, and every other kind
 * returns a new SearchViewModelFactory.
 */
package unnamed;

public final class MessageSupplier3 implements Supplier2 {
    public final int kind;

    public MessageSupplier3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return "Ignoring Email registration while contacts are disabled.";
            default:
                // A new factory is built on each get call rather than shared.
                return new SearchViewModelFactory();
        }
    }
}
