/*
 * Builds its state holder lazily on first access, then serves that same holder from both getState
 * and getRenderState.
 */
package unnamed

open class LazyStateNode<V>(stateOwner: StateOwner, name: String, entry: ParameterEntry) : 
    StateNode<V>(stateOwner, name, StateDefaults.Empty.VALUE, entry) {

    @JvmField
    val holder: Lazy<BaseStateHolder<V>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        StateHolder(this) as BaseStateHolder<V>
    }

    override fun getState(): BaseStateHolder<V> = holder.value

    override fun getRenderState(): BaseStateHolder<V> = holder.value

    class StateHolder<V>(override val owner: LazyStateNode<V>) : BaseStateHolder<V>() {
        override val node: StateNode<V> = owner
    }
}
