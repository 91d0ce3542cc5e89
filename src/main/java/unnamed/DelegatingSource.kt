/*
 * A ValueObservable that passes its supplier to DelegateHolder and answers getCallback with the
 * callback of getDelegate().
 */
package unnamed

class DelegatingSource<V, D : ValueObservable<V>>(
    delegateBuilder: Supplier<D>
) : DelegateHolder<V, D>(delegateBuilder), ValueObservable<V> {

    override fun getCallback(): ValueObservable.ValueObserver<V> {
        return getDelegate().getCallback()
    }
}
