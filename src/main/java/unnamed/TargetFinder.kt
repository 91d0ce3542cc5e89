/*
 * Watches the values passed to set and records whether any of them is the very same object as
 * target, ignoring keys.
 */
package unnamed

class TargetFinder(private val target: ScopeTarget) : ActionScope {
  /**
   * Once true, it stays true for this instance.
   */
  var found = false

  override fun <T> set(key: ActionKey2<T>, value: T) {
    if (value === target) {
      found = true
    }
  }
}
