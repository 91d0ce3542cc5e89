/*
 * Wraps a list of menu components. EMPTY uses the shared empty list, and toString joins the
 * components with newline-tab separators.
 */
package unnamed

class TextContextMenuData(@JvmField val components: List<ValueWrapper>) {
    companion object {
        @JvmField
        val EMPTY = TextContextMenuData(EmptyItems.list)
    }

    override fun toString(): String =
        StringConcat.of(
            "TextContextMenuData(components=",
            ItemJoiner.join(components, "\n\t", null, 56),
            ")",
        )
}
