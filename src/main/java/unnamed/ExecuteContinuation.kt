/*
 * Continuation that holds the suspended state of AutomationExecutor.execute and resumes it by
 * calling execute again with itself.
 */
package unnamed

@CoroutineDebugMetadata(
    c = "com.urbanairship.automation.engine.AutomationExecutor",
    f = "AutomationExecutor.kt",
    l = [85, 89],
    m = "execute",
    v = 1,
)
public class ExecuteContinuation(@JvmField public val executor: AutomationExecutor, completion: SuspendContinuation?) : SuspendContinuation(completion) {
    @JvmField
    public var executorState: ExecutionState? = null

    @JvmField
    public var result: Any? = null

    @JvmField
    public var label: Int = 0
    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // The sign bit is set on top of the current label before re-entry, and the low bits are
        // left intact.
        label = label or Int.MIN_VALUE
        return this.executor.execute(null, this)
    }
}
