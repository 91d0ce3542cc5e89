/*
 * Supplies a fixed failure message by kind: 0 for a deferred that failed to parse, any other value
 * for a constraints update.
 */
package unnamed;

public final class FailureMessageSupplier implements Supplier2 {
    public final int kind;

    public FailureMessageSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return "Failed to parse deferred!";
            default:
                return "failed to update constraints";
        }
    }
}
