/*
 * Keeps a CalculationResult in a Compose state object: currentResult reads it and updateResult
 * replaces it. createEntry builds a new DisplayStateEntry from the value current at that call and
 * the owner scope, while asEntry returns the holder itself.
 */
package unnamed

class DisplayStateHolder(
    private val ownerScope: ScopeOwner,
    position: CalculationResult,
) : DisplayState() {
    private val valueState = androidx.compose.runtime.i.b(position)

    override fun currentResult() = valueState.value

    override fun scope() = ownerScope

    override fun createEntry(pt: SnapshotToken): StateModel.Entry {
        return DisplayStateEntry(pt, currentResult(), ownerScope)
    }

    override fun asEntry(): StateModel.Entry {
        return this
    }

    override fun updateResult(scrollPosition: CalculationResult) {
        valueState.value = scrollPosition
    }
}
