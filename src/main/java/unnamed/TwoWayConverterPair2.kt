/*
 * Pairs functions that convert between T and a FloatSeries subtype in both directions.
 */
package unnamed

interface TwoWayConverterPair2<T, V : FloatSeries> {
    val forwardConverter: (T) -> V
    val backwardConverter: (V) -> T
}
