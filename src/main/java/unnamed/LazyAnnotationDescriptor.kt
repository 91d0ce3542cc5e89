package unnamed

// The value arguments are computed lazily through the storage manager.
internal class LazyAnnotationDescriptor(
    annotation: AnnotationSource?,
    c: ResolverContext,
) : AnnotationDescriptorBase(c, annotation, StandardAnnotationNames.annotationName) {
    /**
     * Arguments are built on first access and cached by the storage manager, which locks while
     * computing them.
     */
    override val allValueArguments: Map<DeclarationName, ConstantArgument<*>> by
        LockingStorageManager.LazyValue(
            (c.components as ResolverComponents).storageManager,
            AnnotationArgumentsProvider,
        )
}
