package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A supplier whose result depends on the kind given at construction.
 */
public final class ReflectiveSupplier implements Supplier2 {
    public final Object target; // ValueSource, com.urbanairship.f$b, ClassLoaderHolder or DescriptorInfo
    public final int kind;

    public ReflectiveSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: return ((ValueSource) target).compute();
                case 1: {
                    final com.urbanairship.f.b thisRef = (com.urbanairship.f.b) target;
                    synchronized (thisRef) {
                        if (thisRef.c == null) {
                            thisRef.c = com.urbanairship.f.a.a(thisRef.a, thisRef.b);
                        }
                        return thisRef.c;
                    }
                }
                case 2: return getDisplayFoldSupported((ClassLoaderHolder) target);
                default: return getMethod((DescriptorInfo) target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the part of the descriptor after the first '#', or an empty string if there is none.
     */
    private static String getMethod(DescriptorInfo thisRef) {
        int hashIndex = CharSequences.indexOf(thisRef.descriptor, '#', 0, 6);
        final String i;
        i = hashIndex == -1 ?
                "" :
                thisRef.descriptor.substring(hashIndex + 1);
        return i;
    }

    /**
     * Checks if the `DisplayFoldFeature` class loaded by the provided loader has the required methods
     * `getType`, `hasProperty`, and `hasProperties`, all of which must be public and have the correct return
     * types.
     */
    private static boolean getDisplayFoldSupported(ClassLoaderHolder thisRef) throws ReflectiveOperationException {
        final Class<?> displayFoldFeatureClass = thisRef.loader.loadClass(
                "androidx.window.extensions.layout.DisplayFoldFeature");
        final Method getType = displayFoldFeatureClass.getMethod("getType");
        final Method hasProperty = displayFoldFeatureClass.getMethod("hasProperty", int.class);
        final Method hasProperties = displayFoldFeatureClass.getMethod("hasProperties", int[].class);

        return Modifier.isPublic(getType.getModifiers()) &&
                getType.getReturnType() == int.class &&
                Modifier.isPublic(hasProperty.getModifiers()) &&
                hasProperty.getReturnType() == boolean.class &&
                Modifier.isPublic(hasProperties.getModifiers()) &&
                hasProperties.getReturnType() == boolean.class;
    }

    // Rethrows the given throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
