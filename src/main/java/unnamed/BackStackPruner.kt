/*
 * Coroutine body that cleans up navigation state once a back-stack transition has settled. It acts
 * only when the transition's current state equals its target and either the controller's stack has
 * no current entry or the target is currentEntry; otherwise it does nothing. When it acts, it
 * removes every back-stack entry from the saveable state holder and then drops every name in
 * visibleEntryNames except the target entry's. create copies the captured fields into a new
 * instance, so each run starts from the same inputs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "androidx.navigation.compose.NavHostKt\$NavHost\$33\$1", f = "NavHost.kt", l = [], m = "invokeSuspend")
class BackStackPruner(
    val backStackState: EntryTransition<NavigationEntry>,
    val navController: NavigationHostView,
    val currentEntry: NavigationEntry,
    val visibleEntryNames: KeyFloatMap<String>,
    val backStackEntries: ReadableValue<List<NavigationEntry>>,
    val saveableStateHolder: NavigatorStateOwner,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as BackStackPruner)
            .invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BackStackPruner(
            backStackState,
            navController,
            currentEntry,
            visibleEntryNames,
            backStackEntries,
            saveableStateHolder,
            completion as Continuation<Any?>
        ) as Continuation<Unit>

    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows if the coroutine was resumed with a failure.
        ResultChecks.throwOnFailure(result)

        val transition = backStackState
        val currentState = transition.transitionState.getCurrentState()
        val targetState = transition.targetState as SnapshotState<*>
        if (currentState == targetState.value &&
            (
                navController.viewModel.stack.current() == null ||
                    targetState.value == currentEntry
                )
        ) {
            for (entry in backStackEntries.value) {
                saveableStateHolder.state().remove(entry)
            }

            // Drop every tracked name other than the target entry's; each metadata word covers 8 slots
            val names = visibleEntryNames
            val metadata = names.metadata
            // The last metadata word is not scanned, and a table with fewer than two words is
            // skipped entirely; for example, with 3 words lastIndex is 1 and only words 0 and 1
            // are scanned.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slots = metadata[i]
                    // For each byte, the masked result keeps the high bit only when that byte's
                    // high bit is set and its low bit is clear. A word in which every byte has
                    // that form holds no live slot and is skipped.
                    if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                        // This gives 8 for every word before lastIndex and 7 for the word at
                        // lastIndex. For example, with lastIndex 2: i = 0 gives (-2).inv() = 1,
                        // and ushr 31 gives 0; i = 2 gives (0).inv() = -1, and ushr 31 gives 1.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A slot byte below 0x80 holds a live entry
                            if ((slots and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val name = names.keys[index] as String
                                if (name != (targetState.value as NavigationEntry).name) {
                                    names.removeValueAt(index)
                                }
                            }
                            slots = slots shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
        }
        return Unit
    }
}
