/*
 * Declares one abstract step that returns a CoroutineState for a handler.
 */
package unnamed

abstract class ResultHandler2<T, R> {
    abstract fun step(thisRef: Any?, handler: StepHandler): CoroutineState
}
