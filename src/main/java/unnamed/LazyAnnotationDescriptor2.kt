/*
 * Annotation descriptor for the qualified target whose value arguments come through
 * LockedStorage.LazyNotNullValue from an AllValueArgumentsComputation over itself.
 */
package unnamed

class LazyAnnotationDescriptor2 constructor(
    annotation: AnnotationSource?,
    context: ResolveContext
) : AnnotationDescriptorBase(context, annotation, TypeKind.Qualified.target) {
    override val allValueArguments: Map<MemberName, ConstantHolder<Any>> by LockedStorage.LazyNotNullValue(
        context.components.storageManager,
        AllValueArgumentsComputation(this)
    )
}
