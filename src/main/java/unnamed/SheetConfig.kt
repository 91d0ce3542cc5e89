/*
 * Bundles a layout variant with an optional header, footer and item list.
 */
package unnamed

class SheetConfig(
    val variant: LayoutVariant,
    val title: SheetHeader?,
    val content: SheetFooter?,
    val bg: List<SheetItem>?,
) {
    companion object {
        /** Default variant. */
        val DefaultStyle: LayoutVariant = LayoutVariant.SHEET
    }
}
