/*
 * Allocator that builds instances by reflectively calling a stored static method with the
 * requested class and a stored integer id.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveAllocator extends Allocator {
	public final Method method;
	public final int constructorId;

	public ReflectiveAllocator(final Method coldStartConstructorMethod, final int constructorId) {
        super();
        this.method = coldStartConstructorMethod;
        this.constructorId = constructorId;
    }

	@Override
	public final <T> T allocate(final Class<T> type) {
        try {
            final String returnName = TypeNameUtil.nameOf(type);
            // A non-null name marks a type that cannot be instantiated; it is reported and null is
            // returned instead of attempting allocation.
            if (returnName != null) {
                ErrorReporter.report("UnsafeAllocator is used for non-instantiable type: ".concat(returnName));
                return null;
            }
            final Method method = this.method;
            final Object[] args = {type, this.constructorId};
            // The null receiver means the method is invoked as static; the result is cast
            // unchecked to T.
            return (T) method.invoke(null, args);
        } catch (Throwable thrown) {
            // Any failure, including checked reflection exceptions, is rethrown as is through
            // sneakyThrow rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

	// Rethrows checked exceptions from invoke() without declaring them.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws E {
        throw (E) thrown;
    }
}
