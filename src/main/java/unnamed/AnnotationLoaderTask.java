/*
 * Lazily builds a list of type references for the owner class, trying two sources in turn. If the
 * holder yields a descriptor, each name in its list is resolved through the class's own
 * ClassLoader, and names that do not resolve are dropped. Otherwise, for a class that
 * MetadataReader reports as Kotlin, a reflective method is invoked on the class, and each returned
 * Class is converted to a KClass. When neither source produces a list, the result is
 * EmptyList.INSTANCE, and any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AnnotationLoaderTask implements Function0 {
    public final TypeInfo owner;
    public final TypeInfo.TypeInfoHolder annotationSource;

    public AnnotationLoaderTask(TypeInfo.TypeInfoHolder annotationSource, TypeInfo owner) {
        this.owner = owner;
        this.annotationSource = annotationSource;
    }

    @Override
    public final Object invoke() {
        try {
            Class aClass = owner.javaClass;
            ClassLoader classLoader = ClassLoaderUtil.loaderOf(aClass);
            MethodDescriptor descriptor = annotationSource.getDescriptor();
            // A present descriptor wins even if its list is empty, in which case an empty
            // ArrayList is returned and the Kotlin path is skipped.
            if (descriptor != null) {
                ArrayList annotationNames = descriptor.annotationNames;
                ArrayList resolved = new ArrayList<>();
                for (String name : (ArrayList<String>) annotationNames) {
                    TypeDescriptor typeDescriptor = TypeResolver.resolve(classLoader, name);
                    if (typeDescriptor != null) {
                        resolved.add(typeDescriptor);
                    }
                }
                return resolved;
            }
            // equalsNullable against TRUE treats a null answer from isKotlin the same as false.
            if (IntrinsicsKt.equalsNullable(MetadataReader.isKotlin(aClass), Boolean.TRUE)) {
                Method method = MetadataReader.getMetadata().method;
                ArrayList classes = null;
                Class[] clsArr;
                if (method == null) {
                    clsArr = null;
                } else {
                    // The class itself is the receiver, and the method is called without
                    // arguments; a null reflective method, or a null result from it, falls through
                    // to the empty list.
                    clsArr = (Class[]) method.invoke(aClass, null);
                }
                if (clsArr != null) {
                    classes = new ArrayList<>(clsArr.length);
                    for (Class cls : clsArr) {
                        classes.add(KClassFactory.getKClass(cls));
                    }
                }
                if (classes != null) {
                    return classes;
                }
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
