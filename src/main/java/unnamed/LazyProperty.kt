/*
 * Implements a reflected property whose accessor object is created lazily and then shared. get,
 * invoke and getter all go through lazyValue. get delegates to the accessor's call, and the
 * accessor's invoke reads back through property.get. withOptions builds a fresh instance from the
 * same container and descriptor with new overridden storage.
 */
package unnamed

open class LazyProperty<V> : PropertyBase<V>, PropertyContract<V> {
  /**
   * In PUBLICATION mode, several threads may build an accessor at the same time, but every reader
   * sees the first one stored.
   */
  val lazyValue = lazy(LazyThreadSafetyMode.PUBLICATION) { LazyPropertyAccessor(this) }

  init {
    lazy(LazyThreadSafetyMode.PUBLICATION, PropertyLazyInitializer(this))
  }

  constructor(
    container: ContainerSource,
    name: String,
    signature: String,
    boundReceiver: Any?
  ) : super(container, name, signature, boundReceiver)

  constructor(container: ContainerSource, descriptor: PropertyDescriptorLike, overridden: OverriddenStorage) : super(container, descriptor, overridden)

  override fun substitute(overridden: OverriddenStorage)
    : TypeParameterOwner = withOptions(overridden)

  final override fun getAccessor(): LazyPropertyAccessor<V> {
    return lazyValue.value
  }

  /**
   * substitute goes through this method, so a subclass overriding it controls which type comes
   * back.
   */
  open fun withOptions(overridden: OverriddenStorage): LazyProperty<V> = LazyProperty<V>(container, descriptor(), overridden)

  final override fun invoke(): V = get()

  final override fun get(): V {
    return lazyValue.value.call()
  }

  /**
   * Links an accessor back to its owning property, which it exposes both as kotlinProperty and
   * through getPropertyBase.
   */
  class LazyPropertyAccessor<R>(val property: LazyProperty<R>) : PropertyBase.Accessor<R>(), PropertyContract.Getter<R> {
    override val kotlinProperty: ReflectedProperty<R> get() = property

    override fun getPropertyBase(): LazyProperty<R> {
      return property
    }

    override fun invoke(): R {
      return property.get()
    }

  }

  final override fun getter(): PropertyContract.Getter<V> = lazyValue.value
}
