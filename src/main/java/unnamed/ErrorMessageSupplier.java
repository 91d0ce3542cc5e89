/*
 * Supplies a value chosen by kind: kind 0 gives the message about failing to prepare actions, and
 * any other kind gives Unit2.INSTANCE.
 */
package unnamed;

public final class ErrorMessageSupplier implements uo6 {
    public final int kind;

    public ErrorMessageSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return "Failed to prepare actions";
            default:
                return Unit2.INSTANCE;
        }
    }
}
