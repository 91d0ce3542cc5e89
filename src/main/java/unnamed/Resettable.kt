/*
 * Declares an execute step taking a request and scope, plus a reset.
 */
package unnamed

public interface Resettable {
    public fun execute(
        target: ExecutionRequest,
        scope: ExecutionScope
    ): CoroutineSingletons

    public fun reset()
}
