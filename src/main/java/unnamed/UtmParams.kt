/*
 * Has no fields: all instances compare equal, hash to 0, print null fields.
 */
package unnamed

class UtmParams {

  override fun equals(other: Any?): Boolean = this === other || other is UtmParams

  override fun hashCode(): Int = 0

  override fun toString(): String = "Utm(source=null, medium=null, campaign=null, content=null)"
}
