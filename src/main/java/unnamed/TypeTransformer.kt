/*
 * Transforms a type projection during subtype checking. The owner resolves the projection to a
 * KType, typeResolver resolves that type with invariant variance, and the owner converts the
 * result back to a KotlinType.
 */
package unnamed

class TypeTransformer(
    val owner: TypeOwner,
    val typeResolver: TypeResolver
) : TypeCheckerState.IsSubtypeMode.Base() {
    override fun transform(state: TypeCheckerState, projection: TypeProjection2): KotlinType {
        val type = owner.resolveType(projection) as KType
        val resolved = typeResolver.resolve(type, VarianceKind.INVARIANT)

        return owner.toKotlin(resolved)
    }
}
