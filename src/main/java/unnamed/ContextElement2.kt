/*
 * Defines a cache element that carries a value, and by default every such element uses the single
 * shared Key object.
 */
package unnamed

interface ContextElement2 : Cache2.Element {
  override val key: Cache2.Key<*>
    get() = Key

  fun getValue(): Any

  object Key : Cache2.Key<ContextElement2>
}
