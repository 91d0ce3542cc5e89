/*
 * Supplies one default value chosen by the kind given at construction.
 */
package unnamed;

public final class DefaultValueProvider implements Supplier2 {
    public final int kind;

    public DefaultValueProvider(int kind) {

        this.kind = kind;
    }


    @Override
    public final Object get() {
        // Kind 0 returns the string, 1 returns false, and any other kind returns a new
        // DefaultModel on each call.
        switch (this.kind) {
            case 0:
                return "ContentDescription";
            case 1:
                return Boolean.valueOf(false);
            default:
                return new DefaultModel();
        }
    }
}
