/*
 * Subclass of BaseHolder that carries INITIAL_VALUE, a compile-time constant of zero.
 */
package unnamed

class ConstantsHolder
  : BaseHolder()
{
  companion object {
    const val INITIAL_VALUE = 0
  }
}
