/*
 * Value holder for four edge Dp sizes and a layout-direction-aware flag, compared by value.
 */
package unnamed

internal data class DpTouchBoundsExpansion(
  val start: Dp,
  val top: Dp,
  val end: Dp,
  val bottom: Dp,
  val isLayoutDirectionAware: Boolean
)
