/*
 * Supplies the focus rectangle of an embedded view as a FloatRect.
 */
package unnamed

interface FocusRectProvider {
  val embeddedViewFocusRect: FloatRect
}
