/*
 * Holds a reducer from ReducerInput to Int, which defaults to DefaultReducer.instance.
 */
package unnamed

class ReducerHolder(
    val reducer: (ReducerInput) -> Int = DefaultReducer.instance,
)
