package unnamed;

import java.lang.reflect.Method;

public final class UnsafeInstantiator extends Allocator {
    public final Method allocateMethod;

    public UnsafeInstantiator(Method allocateMethod) {
        this.allocateMethod = allocateMethod;
    }

    @Override
    public final <T> T allocateInstance(Class<T> cls) {
        try {
            String problem;
            Method method = this.allocateMethod;

            problem = TypeNameUtil.checkInstantiable(cls);
            if (problem == null) {
                // The method is static, so the receiver passed to invoke is null.
                return (T) method.invoke(null, cls, Object.class);
            }
            ErrorReporter.report("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw statement only lets this path end without
            // a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
