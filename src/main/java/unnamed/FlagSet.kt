/*
 * Named integer flag sets: FlagSetAll holds every ModifierFlags bit except FLAG_I and FLAG_J, and
 * FlagSetNone holds none.
 */
package unnamed

abstract class FlagSet {
  abstract val flags: Int

  /**
   * Prints the object's simple class name instead of its flag value.
   */
  override fun toString(): String {
    return javaClass.simpleName
  }

  object FlagSetAll : FlagSet() {
    @JvmField
    val FLAGS = ModifierFlags.FLAGS_ALL and (ModifierFlags.FLAG_I or ModifierFlags.FLAG_J).inv()

    override val flags: Int
      get() = FLAGS
  }

  object FlagSetNone : FlagSet() {
    override val flags: Int
      get() = 0
  }
}
