/*
 * Shared state made of an atomic ClassKey reference and a map from ClassKey to lists of classes.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ClassCache
{

    public final AtomicReference<ClassKey> reference = new AtomicReference<>();
    public final ClassListMap<ClassKey, List<Class<?>>> classesByKey = new ClassListMap<>();
}
