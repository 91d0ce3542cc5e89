/*
 * Builds a SelectionResult from the holder's current selection, or returns null without an entry.
 */
package unnamed

class ValueSupplier(@JvmField val holder: SelectionOwner) : Lambda(0), Supplier2 {
    override fun get(): Any? {
        return holder.state.selection.let { wrapper ->
            wrapper.entry?.let { type ->
                SelectionResult(type.value as String, wrapper.detail)
            }
        }
    }
}
