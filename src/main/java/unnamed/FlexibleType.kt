/*
 * Type bounded by a lower and an upper simple type. Its arguments, member scope, attributes,
 * classifier and nullability all come from delegate, which each subclass supplies along with
 * renderType, and toString goes through the shared renderer.
 */
package unnamed

public abstract class FlexibleType(
    public val lowerBound: SimpleKotlinType,
    public val upperBound: SimpleKotlinType,
) : TypeBase(), FunctionReference {
    final override val arguments: List<TypeProjection> get() = delegate.arguments

    override val memberScope: MemberScope get() = delegate.memberScope
    override val typeAttributes: TypeAttributeSet get() = delegate.typeAttributes
    final override val declarationDescriptor: ClassifierDescriptor? get() = delegate.declarationDescriptor
    override val isMarkedNullable: Boolean get() = delegate.isMarkedNullable
    public abstract fun renderType(renderer: Renderer, options: Renderer) : String
    public abstract val delegate: SimpleKotlinType
    override fun toString(): String = Rendering.renderer.render(this)
}
