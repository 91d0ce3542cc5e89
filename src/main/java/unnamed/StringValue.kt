/*
 * Returns the same constructor string on every get.
 */
package unnamed

class StringValue(private val value: String) : StringProvider {
  override fun get(): String {
    return value
  }
}
