/*
 * Lazily computed value held through a SoftReference. get returns the cached value while the
 * reference still holds it, and reruns the initializer once the garbage collector has cleared it.
 * Because a cleared SoftReference also returns null, a null result is stored as the UNINITIALIZED
 * sentinel and mapped back to null on read.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class LazyProperties {

    public static abstract class LazyBase<T> {
        // Stands in for a cached null value
        public static final Object UNINITIALIZED = new Object() {
        };
    }

    public static final class LazySoftVal<T> extends LazyBase<T> implements ValueSupplier<T> {
        public final ValueSupplier<T> initializer;
        public volatile SoftReference<Object> softRef;

        public LazySoftVal(T t, ValueSupplier<T> initializer) {
            this.softRef = null;
            if (initializer == null) {
                NullChecks.reportNull("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
                throw null;
            }
            this.initializer = initializer;
            // A null initial value leaves softRef null, so the first get runs the initializer.
            this.softRef = t == null ? null : new SoftReference<>(t);
        }

        @Override
        public final T get() {
            Object obj = LazyBase.UNINITIALIZED;
            SoftReference<Object> softReference = this.softRef;
            if (softReference != null) {
                Object obj2 = softReference.get();
                if (obj2 != null) {
                    if (obj2 == obj) {
                        return null;
                    }
                    return (T) obj2;
                }
            }
            // No lock is taken, so concurrent callers that find the reference empty can each run
            // the initializer.
            T t = this.initializer.get();
            this.softRef = new SoftReference<>(t != null ? t : obj);
            return t;
        }
    }

    /**
     * The failure argument becomes the initial cached value.
     */
    public static LazySoftVal lazySoft(Failure failure, ValueSupplier supplier) {
        if (supplier != null) {
            return new LazySoftVal(failure, supplier);
        }
        NullChecks.reportNull("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        return null;
    }
}
