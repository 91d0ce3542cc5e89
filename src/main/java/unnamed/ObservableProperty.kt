/*
 * Routes writes through one Setter object that links back to this property. Setter.invoke calls
 * property.set, which in turn calls the Setter's call. getProperty and getPropertyBase both return
 * the owning property.
 */
package unnamed

class ObservableProperty<T, V>(
    container: DeclarationOwner,
    name: String,
    boundReceiver: Any?,
    declaration: PropertyDeclaration,
) : Cache2<T, V>(container, name, boundReceiver, declaration), Callback<T, V> {

    override fun set(receiver: T, value: V) {
        setterLazy.value.call(receiver, value)
    }

    override fun getSetter(): Callback.Setter<T, V> {
        return setterLazy.value
    }

    /**
     * Built on first access, then shared by set and getSetter, so both use the same Setter.
     */
    @JvmField
    val setterLazy: Lazy<Setter<T, V>> =
        LazyFactor2.create(LazyMode.PUBLICATION) {
            Setter(this)
        }

    class Setter<T, V>(@JvmField val property: ObservableProperty<T, V>) :
        PropertyBase.Setter<V>(), Callback.Setter<T, V> {

        override fun invoke(receiver: T, value: V): Unit = property.set(receiver, value)

        override fun getPropertyBase(): PropertyBase<V> = property

        override fun getProperty(): KProperty2<T, V> = property
    }
}
