/*
 * Producer that, by kind, throws IllegalStateException for missing typography (0), returns a fixed
 * asset-metadata error message (1), or returns a new ValueDefaults.Empty for any other kind.
 */
package unnamed;

public final class ResourceMessageSupplier implements Producer {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("No typography provided !");
            case 1:
                return "Failed to generate cached asset metadata. Unable to convert size to json!";
            default:
                return new ValueDefaults.Empty();
        }
    }

    public ResourceMessageSupplier(int i) {
        this.kind = i;
    }
}
