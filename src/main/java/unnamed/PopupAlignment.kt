/*
 * Lists three popup positioning modes: alignment, dropdown and center.
 */
package unnamed

public enum class PopupAlignment {
  ALIGNMENT,
  DROPDOWN,
  CENTER,
}
