/*
 * Supplies a Type on each call: kind 0 returns the target cast to Type, and any other kind asks a
 * TypeHolder target to resolve it.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeSupplier2 implements NoArgFunction {
    public final int kind;
    public final Object target;

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return (Type) obj;
            default:
                return ((TypeHolder) obj).resolveType();
        }
    }

    public TypeSupplier2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
