/*
 * Supplier that returns, on every call, the same reflective Type it was built with.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeSupplier implements Supplier2 {
    public final Type type;

    public TypeSupplier(Type type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        return type;
    }
}
