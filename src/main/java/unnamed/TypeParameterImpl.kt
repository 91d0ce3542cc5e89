/*
 * Type parameter model built either from a descriptor, which supplies the name and variance and
 * has its upper bounds resolved through a TypeResolver3, or from an explicit name and variance.
 * Every constructor ends in the four-argument one, which stores the descriptor, name and variance.
 */
package unnamed

class TypeParameterImpl : TypeParameterBase, Named2, Bounded {
    val descriptor: TypeParameterDescriptor?

    override val name: String

    override val variance: Variance

    /**
     * Only the descriptor-resolving constructor assigns this; the other constructors leave it
     * unset, so reading it afterwards throws.
     */
    @Volatile
    override lateinit var upperBounds: List<SearchSectionState>
        private set

    constructor(container: DeclarationContainer?, descriptor: TypeParameterDescriptor, typeMappingContext: TypeResolver3) : this(
        descriptor,
        container,
        descriptor.name.asString(),
        when (descriptor.variance) {
            VarianceKind.INVARIANT -> Variance.INVARIANT
            VarianceKind.IN_VARIANCE -> Variance.IN
            VarianceKind.OUT_VARIANCE -> Variance.OUT
        }.also {
            // result not used
            descriptor.isReified()
        },
    ) {
        val bounds = descriptor.upperBounds
        val upperBounds: ArrayList<SearchSectionState> = ArrayList(CollectionUtils2.collectionSizeOrDefault(bounds, 10))
        for (upperBound in bounds) {
            // Each bound is resolved as invariant; a null type reports an error for the container
            // and then throws NullPointerException.
            upperBounds.add(typeMappingContext.resolve(TypeMappingRequest(upperBound, null, false), Variance.INVARIANT).type ?: run {
                unresolvedBoundError(container)
                throw NullPointerException()
            })
        }
        this.upperBounds = upperBounds
    }

    constructor(container: DeclarationContainer?, name: String, variance: Variance) : this(null, container, name, variance)

    /**
     * Bound resolution uses TypeResolver3.DEFAULT.
     */
    constructor(container: DeclarationContainer?, descriptor: TypeParameterDescriptor) : this(container, descriptor, TypeResolver3.DEFAULT)

    constructor(
        descriptor: TypeParameterDescriptor?,
        container: DeclarationContainer?,
        name: String,
        variance: Variance,
    ) : super(container) {
        this.descriptor = descriptor
        this.name = name
        this.variance = variance
    }
}
