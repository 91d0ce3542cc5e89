package unnamed

/**
 * Wraps a lambda as a Consumer. Equality and hashing follow the wrapped function, so two adapters
 * around the same function count as one observer.
 */
class ObserverAdapter<T>(val function: (T) -> Unit) : Consumer<T>, ProviderSource2 {
    override fun accept(data: T) {
        function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) = other is Consumer<*> && other is ProviderSource2 && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
