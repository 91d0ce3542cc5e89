/*
 * Supplies a fixed message saying that a schedule failed to convert.
 */
package unnamed;

public final class ConvertFailureLambda implements Supplier2 {
    @Override // unnamed.Supplier2
    public final Object get() {
        return "Failed to convert schedule.";
    }
}
