/*
 * Wraps a list of constant nodes and resolves its type by passing the scope to the transform given
 * at construction. mapType returns the transform's result unchanged.
 */
package unnamed

open class ResultTypeMapper(list: List<out ConstantNode<*>>, private val transform: (TypeScope) -> ResolvedType) :
    ConstantNode<List<out ConstantNode<*>>>(list) {

    override fun mapType(scope: TypeScope): ResolvedType {
        // The transform runs again on every mapType call, so any work inside it repeats on each
        // type lookup.
        val et = transform(scope)

        var valueTypeMapper: Boolean = TypeChecks.isPrimaryKind(et)
        if (!valueTypeMapper) {

            valueTypeMapper = TypeChecks.isSecondaryKind(et)
            if (!valueTypeMapper) {

                valueTypeMapper = TypeChecks.isKindOf(et, TypeKind.Names.alphaKind.name)
                if (!valueTypeMapper) {

                    valueTypeMapper = TypeChecks.isKindOf(et, TypeKind.Names.betaKind.name)
                    if (!valueTypeMapper) {

                        valueTypeMapper = TypeChecks.isKindOf(et, TypeKind.Names.gammaKind.name)
                        if (!valueTypeMapper) {

                            valueTypeMapper = TypeChecks.isKindOf(et, TypeKind.Names.deltaKind.name)
                        }
                    }
                }
            }
        }

        return et
    }
}
