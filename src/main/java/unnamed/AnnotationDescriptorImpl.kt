/*
 * Annotation descriptor with a fixed name and argument map and no source element, whose type is
 * computed lazily by an AnnotationTypeInitializer.
 */
package unnamed

class AnnotationDescriptorImpl(
    val registry: TypeRegistry,
    override val qualifiedName: QualifiedName,
    override val allValueArguments: Map<NameEntry, ArgumentValue<*>>
) : AnnotationInfo {
    /**
     * PUBLICATION mode lets concurrent first readers each run the initializer, but only one result
     * is kept; the type getter casts it to SimpleType.
     */
    val lazyType: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, AnnotationTypeInitializer(this))

    override val source: SourceElement
        get() = SourceElement.NONE

    override val type: SimpleType
        get() = lazyType.value as SimpleType
}
