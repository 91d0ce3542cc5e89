/*
 * Single-method callback: onRun takes nothing and returns nothing.
 */
package unnamed

public interface VoidAction {
  public fun onRun()
}
