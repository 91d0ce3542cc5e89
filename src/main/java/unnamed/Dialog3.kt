/*
 * Declares a dialog that exposes its Track view and can be shown and dismissed.
 */
package unnamed

public interface Dialog3 {
  public val view: Track

  public fun show()

  public fun dismiss()
}
