/*
 * A delegating simple type built from a lower and an upper bound, where the lower bound serves as
 * the delegate and each transformation returns a new instance.
 */
package unnamed

class FlexibleType2(
    @JvmField val lowerBound: SimpleType,
    @JvmField val upperBound: SimpleType
) : DelegatingSimpleType() {

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): UnwrappedType {
        return substitute(kotlinTypeRefiner)
    }

    override fun makeNullableImpl(newNullability: Boolean): SimpleType {
        return withNullabilityFlexible(newNullability)
    }

    override fun replaceAttributesImpl(newAttributes: TypeAttributes): SimpleType {
        // Only the lower bound receives the new attributes; the upper bound is kept as is.
        return FlexibleType2(lowerBound.replaceAttributesImpl(newAttributes), upperBound)
    }

    override fun getDelegate(): SimpleType {
        return lowerBound
    }

    override fun substituteDelegate(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType {
        return substitute(kotlinTypeRefiner)
    }

    override fun wrapDelegate(delegate: SimpleType): DelegatingSimpleType {
        return FlexibleType2(delegate, upperBound)
    }

    override fun withNullabilityFlexible(newNullability: Boolean): FlexibleType2 {
        // Nullability changes apply to both bounds.
        return FlexibleType2(
            lowerBound.makeNullableImpl(newNullability),
            upperBound.makeNullableImpl(newNullability)
        )
    }

    override fun substitute(kotlinTypeRefiner: KotlinTypeRefiner): FlexibleType2 {
        // Each refined bound is cast to SimpleType, so a refiner that returns another kind of type
        // throws ClassCastException.
        return FlexibleType2(
            kotlinTypeRefiner.refineType(lowerBound) as SimpleType,
            kotlinTypeRefiner.refineType(upperBound) as SimpleType
        )
    }
}
