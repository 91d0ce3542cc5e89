/*
 * Builds, on demand, a message that announces a retry because trigger data changed, with the label
 * appended at the end.
 */
package unnamed;

public final class RetryMessageSupplier implements ValueSupplier {
    public final String label;

    public RetryMessageSupplier(String str) {
        this.label = str;
    }

    @Override
    public final Object get() {
        return StringConcatenator.concat("Trigger data has changed since preprocessing, retrying ", this.label);
    }
}
