/*
 * Base for simple types that wrap another type node. A nullability change is rebuilt from the
 * delegate and keeps this type's attributes, while an attribute change wraps this type in an
 * attributed node.
 */
package unnamed

abstract class DelegatingSimpleType(@JvmField val delegate: SimpleTypeNode) : DerivedSimpleType() {

    final override fun withNullability(newNullability: Boolean): SimpleTypeNode {
        if (newNullability == isMarkedNullable()) {
            return this
        }
        return delegate.withNullability(newNullability).withAttributes(getAttributes())
    }

    final override fun withAttributes(newAttributes: TypeAttributes): SimpleTypeNode {
        // Attributes are compared by identity, so an equal but distinct instance still creates a
        // new wrapper.
        if (newAttributes !== getAttributes()) {
            return AttributedSimpleType(this, newAttributes)
        }
        return this
    }

    final override fun getDelegate(): SimpleTypeNode = delegate
}
