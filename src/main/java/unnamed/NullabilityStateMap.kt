/*
 * Exposes annotation states by qualified name through a memoized lookup over the given map.
 */
package unnamed

public class NullabilityStateMap<T>(
    val states: Map<QualifiedName, T>
) : AnnotationStates<T> {
    val myStatesLazyValue =
        StorageManager("Java nullability annotation states").createMemoizedFunction { name: QualifiedName ->
            states[name]
        }
}
