/*
 * Star projection with out variance over a type parameter; its type is computed lazily through
 * ValueProvider, and substitution returns this same instance unchanged.
 */
package unnamed

class OutProjection(@JvmField val source: TypeParameterInfo) : ProjectionBase() {
    @JvmField
    val lazyType = LazyValues.create(ThreadSafetyMode.PUBLICATION, ValueProvider(this))

    override fun isStarProjection(): Boolean {
        return true
    }

    override fun getVariance(): VarianceKind {
        return VarianceKind.OUT_VARIANCE
    }

    override fun getType(): ResolvedType {
        return lazyType.value as ResolvedType
    }

    override fun substitute(refiner: TypeRefiner): Projection {
        return this
    }
}
