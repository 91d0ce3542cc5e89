/*
 * Draws the sheet content for one back stack entry inside an animated scope. The target is kept as
 * is while the sheet is expanded or while this entry is current. Otherwise the target is kept only
 * if it is still found in entries. A surviving target has its content remembered and is wrapped
 * with provideEntryOwners.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class SheetContentLambda2(
    private val currentEntryState: EntryStateHolder<BackStackEntry>,
    private val entry: BackStackEntry,
    stateHolder: SavedStateProviderImpl,
    private val isExpanded: MutableState<Boolean>,
    private val entries: ReadableValue<List<BackStackEntry>>
) : Function4<AnimatedScope, BackStackEntry?, Composer, Int, Unit> {
    private val stateHolder: SavedStateProvider = stateHolder

    override fun invoke(scope: AnimatedScope, target: BackStackEntry?, composer: Composer, changed: Int) {
        var shown: BackStackEntry? = target
        // Compares the value held by the current entry state against the entry this lambda was
        // built for.
        val isShowing = (currentEntryState.currentState as SnapshotValue<*>).getValue() == this.entry
        if (!isExpanded.getValue() && !isShowing) {
            // The target is only drawn while it is still among the entries
            shown = entries.getValue().lastOrNull { target == it }
        }
        if (shown == null) {
            composer.K(105930796)
        } else {
            composer.K(-1520603531)
            // Remembering keeps the content lambda stable across recompositions of the same entry
            // and scope.
            val content = rememberLambda(-1263531443, EntryContentLambda(shown, scope), composer)
            provideEntryOwners(shown, stateHolder, content, composer, 384)
        }
        composer.E()
    }
}
