package unnamed

/**
 * Bridges a ValueFunction into an observer that LiveData sources can take, forwarding every value
 * unchanged.
 */
class LiveDataObserverAdapter(val function: ValueFunction) :
    Consumer<Any?>,
    ProviderSource2<Any?> {

    override fun onChanged(value: Any?) {
        function.transform(value)
    }

    override fun getWrappedObserver(): WrappedFunction<*> = function

    /**
     * Two adapters are equal when they wrap the same function, which lets a source be matched to
     * its observer for removal or duplicate checks.
     */
    override fun equals(other: Any?) = other is Consumer<*>
            && other is ProviderSource2<*>
            && getWrappedObserver() == other.getWrappedObserver()

    override fun hashCode() = getWrappedObserver().hashCode()
}
