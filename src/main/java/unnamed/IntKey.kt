/*
 * An Int wrapper whose equality and hash follow the wrapped value alone.
 */
package unnamed

public class IntKey(public val value: Int) {
  override fun equals(other: Any?): Boolean = other is IntKey && value == other.value

  override fun hashCode(): Int = value.hashCode()
}
