/*
 * Resolves the node's type by asking its hosted TypedDeclaration, without consulting the supplied
 * type context.
 */
package unnamed

internal class DeclarationTypeNode : HostedNode<TypedDeclaration> {

    constructor(host: TypedDeclaration) : super(host)

    constructor(host: Any?) : super(host)

    override fun resolveType(context: TypeContext): ResolvedType? {
        return host.getType()
    }
}
