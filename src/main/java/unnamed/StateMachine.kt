/*
 * Returns a State for each handled event, or the result of a transform function.
 */
package unnamed

internal interface StateMachine<State, Event> : yug {

    suspend fun handle(event: Event): State

    fun transform(transform: yug.(State) -> State): State
}
