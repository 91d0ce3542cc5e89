/*
 * Holds the suspended state of the companion's load call and calls load again with itself when
 * resumed.
 */
package unnamed

/**
 * Continuation state of EagerPreferenceStore.Companion.load.
 */
class PreferenceStoreLoadContinuation(val companion: EagerPreferenceStore.Companion,
                                      completion: SuspendContinuation?) : SuspendContinuation(completion) {
    var store: EagerPreferenceStore? = null

    /**
     * Receives the value this continuation was resumed with, before load is called again.
     */
    var lastResult: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        lastResult = result
        // flag the continuation as resumed
        label = label or Integer.MIN_VALUE
        return companion.load(null, this)
    }
}
