/*
 * Takes a reflective Method, maps its return class via KotlinTypeMapper; non-Method input throws
 * ClassCastException.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReturnTypeResolver implements Transformer2 {
    public static final ReturnTypeResolver INSTANCE = new ReturnTypeResolver();

    @Override
    public final Object transform(Object method) {
        Class returnType = ((Method) method).getReturnType();
        return KotlinTypeMapper.mapType(returnType);
    }
}
