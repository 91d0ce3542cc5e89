/*
 * Tracks a loading flag, which runCollect sets true under the scope's mutation lock for an input
 * mode and reset clears.
 */
package unnamed

class Repository(val scope: PriorityMutex) {
    val loadingFlag: MutableStateHolder<Boolean> = MutableStateHolder(false)

    var currentJob: ContinuationResult? = null

    fun isActive(): Boolean {
        // Reports active when either the current or the snapshot value is true.
        return loadingFlag.currentValue.value || loadingFlag.snapshotValue.value
    }

    fun reset() {
        // Only snapshotValue is cleared, so isActive stays true while currentValue is true.
        loadingFlag.snapshotValue.value = false
    }

    suspend fun runCollect(inputMode: UserInputMode) {
        val show: suspend () -> Unit = {
            loadingFlag.snapshotValue.value = true
        }
        // Runs exclusively under [scope] for the given input mode.
        scope.mutate(inputMode) {
            show()
        }
    }
}
