/*
 * Readable property whose getter data is built once by GetterInitializer and shared by get,
 * getGetter and getGetterData. get calls call on that Data, and Data.invoke goes back through
 * owner.get, so invoking the getter is the same as reading the property.
 */
package unnamed

open class PropertyImpl<V>(
    container: DeclarationContainer,
    name: String,
    signature: Any?,
    descriptor: PropertyDescriptor
) : PropertyBase<V>(container, name, signature, descriptor), ValueProperty<V> {

    val lazyValue: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, GetterInitializer(this))

    init {
        lazy(LazyThreadSafetyMode.PUBLICATION, DelegateInitializer(this))
    }

    override fun getGetterData(): PropertyBase.Data<*> = lazyValue.value as Data<V>

    override fun invoke(): V = get()

    override fun get(): V = (lazyValue.value as Data<V>).call() as V

    override fun getGetter(): ValueProperty.Getter<V> =
        lazyValue.value as Data<V>

    class Data<R>(
        property: PropertyImpl<out R>
    ) : PropertyBase.Data<R>(), ValueProperty.Getter<R> {

        val owner: PropertyImpl<R> = property as PropertyImpl<R>

        override fun getCallable(): ReflectedProperty<*> = owner

        override fun getProperty(): PropertyBase<*> = owner

        override fun invoke(): R = owner.get()
    }
}
