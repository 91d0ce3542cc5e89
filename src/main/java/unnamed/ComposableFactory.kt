/*
 * Produces an object from a run request, a slot lambda and a context.
 */
package unnamed

interface ComposableFactory {
    fun create(runRequest: RunRequest, composableSlotLambda: Function2<*, *, *>, contextCompat: ComposableContext): Any?
}
