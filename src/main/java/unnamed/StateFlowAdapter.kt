package unnamed

/**
 * Exposes [stateHolder] as a [Consumer]; equality and hash code follow the wrapped delegate.
 */
class StateFlowAdapter(val stateHolder: StateHolder) :
    Consumer<Any?>, ProviderSource2<Any?> {
    override fun accept(value: Any?) {
        stateHolder.update(value)
    }

    override fun getFlow(): CallableFunction<*> = stateHolder

    override fun equals(other: Any?): Boolean {
        // Any object implementing both interfaces over an equal flow compares equal, so hashCode
        // must also use only getFlow().
        return other is Consumer<*> && other is ProviderSource2<*> && getFlow() == other.getFlow()
    }

    override fun hashCode(): Int {
        return getFlow().hashCode()
    }
}
