/*
 * Holds the state of SnoozePreferencesDataSource.read across a suspension. On resume,
 * invokeSuspend stores the result and calls read again with this object.
 */
package unnamed

@CoroutineDebugInfo(
    c = "be.immoweb.comp.nudges.data.local.SnoozePreferencesDataSource",
    f = "SnoozePreferencesDataSource.kt",
    l = [26],
    m = "read",
    v = 2
)
class SnoozePreferencesReadContinuation(
    val dataSource: SnoozePreferencesDataSource,
    completion: ResumableContinuation?
) : ResumableContinuation(completion) {
    var key: String? = null
    var source: SnoozePreferencesDataSource? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the sign bit, keeping the step number in the lower bits.
        this.label = this.label or Int.MIN_VALUE
        return dataSource.read(null, this)
    }
}
