/*
 * Resolves the visibility of each added member and appends it to the shared items list; a conflict
 * throws an IllegalStateException naming the scope's owner and both members.
 */
package unnamed

import java.util.ArrayList

class ConflictingScopeCollector(
    val items: ArrayList<ClassDescriptor>,
    val scope: ScopeContainer
) : CounterBase(25) {
    override fun onAdd(member: Receiver) {
        VisibilityResolver.resolve(member, null)
        items.add(member)
    }

    override fun onConflict(first: Receiver, second: Receiver) {
        error("Conflict in scope of ${scope.owner}: $first vs $second")
    }
}
