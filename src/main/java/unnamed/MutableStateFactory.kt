/*
 * Subclasses a Compose runtime class built from a default-value factory. a() wraps a value in a
 * ProvidedLocalValue whose third argument is true only when that value is null.
 */
package unnamed

class MutableStateFactory<T>(policy: () -> T) :
    androidx.compose.runtime.d<T>(policy) {
    override fun a(value: T?): ProvidedLocalValue<T> = ProvidedLocalValue(
        this,
        value,
        value == null,
        null,
        null,
        false,
    )
}
