/*
 * Wraps a value in ValueWrapper, and EMPTY shares one instance whose default is a fresh Any.
 */
package unnamed

class EmptyValueState internal constructor(default: Any) : ValueWrapper(defaultValue = default) {
    companion object {
        val EMPTY: EmptyValueState = EmptyValueState(Any())
    }
}
