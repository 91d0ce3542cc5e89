/*
 * Property whose observer is a Completion created once, on first access, through lazyState and
 * bound back to this property. The callback getter and Completion.transform both read that same
 * lazily held instance, so values given to any Completion are forwarded to it.
 */
package unnamed

import kotlin.Unit as Unit2

class CachedFuture<V : Any?>(
    holder: DeclarationContainer,
    propertyName: String,
    initialValue: Any?,
    constraints: ParameterEntry
) : PropertyImpl<V>(holder, propertyName, initialValue, constraints), ValueObservable<V> {

    val lazyState = LazyFactory2.create(ThreadSafetyMode.PUBLICATION) {
        Completion<V>(this)
    }

    @Suppress("UNCHECKED_CAST")
    override val callback: ValueObservable.ValueObserver<V>
        get() = lazyState.value as Completion<V>

    class Completion<R>(val futureProperty: CachedFuture<R>)
        : PropertyBase.Setter<R>(), ValueObservable.ValueObserver<R> {
        override val self: PropertyBase
            get() = futureProperty

        override val owner: TypeArray
            get() = futureProperty

        // Forwards the value to call on the lazily held Completion rather than on this instance,
        // then returns Unit.
        override fun transform(value: Any?): Any? {
            (futureProperty.lazyState.value as Completion<*>).call(value)
            return Unit2
        }
    }

}
