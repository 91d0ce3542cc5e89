/*
 * Chooses the type argument projection used when a type parameter is erased, based on the
 * flexibility of the attributes and the variance of the parameter.
 */
package unnamed

class TypeProjectionAdjuster : ValueFactory2() {
    override fun createProjection(
        parameter: TypeParameterInfo?,
        typeAttr: ErasureAttributes,
        typeParam: BoundEraser,
        erasedUpperBound: TypeModel?
    ): TypeArgumentProjection? {
        if (typeAttr !is ErasureAttributes) {
            return super.createProjection(parameter, typeAttr, typeParam, erasedUpperBound)
        }

        // Non-raw attributes are forced to inflexible, so only raw attributes can reach the
        // flexible lower bound branch.
        val tattr = if (!typeAttr.isRaw)
            typeAttr.withFlexibility(FlexibilityKind.INFLEXIBLE)
        else
            typeAttr

        return when (tattr.flexibility) {
            // The lower bound of a flexible type keeps the erased bound as an invariant argument.
            FlexibilityKind.FLEXIBLE_LOWER_BOUND -> {
                SimpleProjection(erasedUpperBound, VarianceKind.INVARIANT)
            }

            FlexibilityKind.INFLEXIBLE,
            FlexibilityKind.FLEXIBLE_UPPER_BOUND -> {
                // A parameter that cannot appear in out position is erased to invariant Nothing, not
                // to its bound; parameter must be non-null here.
                if (!parameter!!.variance.allowsOutPosition) {
                    val erasedType = TypeUtilities.builtInsOf(parameter).nothingType()
                    return SimpleProjection(erasedType, VarianceKind.INVARIANT)
                }

                // A bound whose constructor has type parameters becomes an out projection of that
                // bound, while a bound with none gives a star projection for the parameter. For
                // example, a bound List<T> yields out List, and a plain class bound yields a star.
                return if (erasedUpperBound!!.typeConstructor().parameters.isNotEmpty()
                ) {
                    SimpleProjection(erasedUpperBound, VarianceKind.OUT_VARIANCE)
                } else {
                    StarProjections.create(parameter, tattr)
                }
            }
        }
    }
}
