/*
 * Density callback whose convert ignores its arguments and returns itself; transformer is only
 * stored.
 */
package unnamed

class SelfReturningTransform(transformer: Transformer) : DensityCallback {
    val transformer = transformer

    override fun convert(converter: DensityConverter2, value: Any?): DensityCallback {
        return this
    }
}
