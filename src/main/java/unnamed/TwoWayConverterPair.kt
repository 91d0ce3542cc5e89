/*
 * Holds two transformers as a TwoWayConverter and returns each unchanged from its accessor.
 */
package unnamed

internal class TwoWayConverterPair<T, V : FloatSeries>(
    val convertFrom: Transformer2<T, V>,
    val convertTo: Transformer2<V, T>
) : TwoWayConverter<T, V> {

    override fun toVector(): Transformer2<T, V> = convertFrom

    override fun fromVector(): Transformer2<V, T> = convertTo
}
