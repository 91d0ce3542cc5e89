/*
 * Wraps a type so that it reports modifierNode as its primary classifier and keeps it when the
 * delegate is re-wrapped.
 */
package unnamed

class ModifierNodeWrapper(delegate: AnnotatedType,
                          @JvmField val modifierNode: TypeAttributes) : DelegatingSimpleType(delegate) {
    override fun getPrimaryClassifier(): TypeAttributes = modifierNode

    override fun wrapDelegate(delegate: AnnotatedType): DelegatingType = ModifierNodeWrapper(delegate, modifierNode)
}
