/*
 * Singleton holding one RequestHolder, wrapped around a RequestTemplate created at first
 * initialization.
 */
package unnamed

object FactoryHolder {
  @JvmField
  val factory: RequestHolder

  init {
    val template = RequestTemplate()
    factory = RequestHolder(template)
  }
}
