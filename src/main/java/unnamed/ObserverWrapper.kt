package unnamed

/**
 * Adapts a function to a Consumer for use as an observer. Equality and hash code follow the
 * wrapped function, so two wrappers around one function compare equal.
 */
class ObserverWrapper(@JvmField val function: Function1<Any?, *>) :
    Consumer<Any?>,
    ProviderSource2 {
    override fun accept(value: Any?) {
        function(value)
    }

    override fun getFunction(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Consumer<*> && other is ProviderSource2) {
            getFunction() == other.getFunction()
        } else {
            false
        }

    override fun hashCode(): Int = getFunction().hashCode()
}
