/*
 * Holds a provided default selection-owner factory and checks whether an owner's subselections
 * contain an id; a null owner or list gives false.
 */
package unnamed

object RangeSupport {
    val instanceCache = ProvidableLocal(
        DefaultSelectionOwnerFactory()
    )

    fun hasRange(owner: SelectionOwner?, n: Long): Boolean {
        if (owner == null) return false
        val ids = owner.subselections() ?: return false
        return ids.contains(n)
    }
}
