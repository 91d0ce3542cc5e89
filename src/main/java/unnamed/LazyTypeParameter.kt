/*
 * Models a type parameter backed by a Java type parameter, declared invariant at position index of
 * its owner. Upper bounds are computed from the Java declaration and then passed through
 * processBounds. processBounds may refine each bound through the component enhancer. Supertype
 * loop errors are ignored.
 */
package unnamed

class LazyTypeParameter(
    val c: LazyContext,
    val javaTypeParameter: TypeParameterWithBounds,
    index: Int,
    containingDeclaration: OwnerDeclaration,
) :
    TypeParameterBase(
        c.components.storage,
        containingDeclaration,
        TypeParameterSupplier(c = c, javaTypeParameter = javaTypeParameter, addAsSpecialCase = false),
        javaTypeParameter.name,
        VarianceKind.INVARIANT,
        false,
        index,
    ) {

    override fun computeUpperBounds(): List<ResolvedType> {
        val upperBounds = javaTypeParameter.upperBounds
        // A parameter with no declared bounds gets exactly one bound, built from the module's
        // default lower and upper types.
        if (upperBounds.isEmpty()) {
            return listOf(BoundTypes.create(
                c.components.module.types.defaultLowerBound(),
                c.components.module.types.defaultUpperBound()
            ))
        }
        // Each declared bound is resolved in common mode with this parameter as context, keeping
        // the declared order.
        return upperBounds.map { javaType ->
            c.typeResolver.resolve(javaType, TypeAttributes.create(Mode.COMMON, false, this, 3))
        }
    }

    override fun processBounds(bounds: List<ResolvedType>): List<ResolvedType> {
        return bounds.map { bound ->
            if (TypeChecks.contains(bound, Flags.DEFAULT, null)) {
                bound
            } else {
                // When the enhancer returns null, the original bound is kept, so the result list
                // always matches the input in length and order.
                c.components.enhancer.enhance(
                    TypeRefinement(
                        this,
                        includeDeprecated = false,
                        lazyContext = c,
                        byWhom = Kind.TYPE_PARAMETER_BOUNDS,
                        failOnReentrant = false,
                    ),
                    bound,
                    emptyList(),
                    null,
                    false,
                ) ?: bound
            }
        }
    }

    /**
     * A supertype loop found among these bounds produces no error report.
     */
    override fun reportSupertypeLoopError(supertype: ResolvedType) {
        // do nothing
    }
}
