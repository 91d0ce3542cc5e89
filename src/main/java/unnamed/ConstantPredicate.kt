/*
 * Gate that gives one fixed answer for enablement and every event.
 */
package unnamed

internal class ConstantPredicate(private val value: Boolean) : ConsentGate {
  override fun isEnabled(): Boolean = value
  override fun accepts(event: Event): Boolean = value
}
