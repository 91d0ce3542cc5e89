/*
 * Reads and attaches layout ids on measurables and modifiers.
 */
package unnamed

object FlowHelpers
{
  fun extractResult(measurable: LayoutMeasurable): Any?
      {
      // Returns null when parentData is missing or is not LayoutIdData.
      return (measurable.parentData as? LayoutIdData)?.
        layoutId
      }

  // Appends a LayoutIdElement holding the string after the given modifier.
  fun applyFilter(
      modifier: LayoutModifier,
      filter: String): LayoutModifier
      {
      return modifier.
         then(
         LayoutIdElement(
                                      filter)
      )
      }
}
