/*
 * Holds a value provided to a composition. resolve() returns null for dynamic values; otherwise it
 * returns the stored value, or the result of b.b with an error message when that value is null.
 */
package unnamed

class CompositionProvidedValue<T>(
    private val local: androidx.compose.runtime.d,
    private val value: T?,
    private val isDynamic: Boolean,
    val stateHolder: oxe<T>?,
    private val valueProducer: wo6<u73, T>?,
    val isOverride: Boolean
) {
    var isFresh: Boolean = true

    fun resolve(): T? {
        if (isDynamic) {
            return null
        }

        return value ?: androidx.compose.runtime.b.b("Unexpected form of a provided value")
    }
}
