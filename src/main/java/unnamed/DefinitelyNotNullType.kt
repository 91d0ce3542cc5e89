/*
 * Represents a type wrapped as definitely non-null, printed as the wrapped type followed by "&
 * Any". Factory.create decides whether a type may be wrapped. It returns an existing wrapper
 * unchanged and accepts only type variables, type parameters, captured types and stub types. It
 * then checks nullability and wraps the non-nullable lower bound. The instance methods rebuild the
 * wrapper around a changed delegate, carrying the markedNullable flag along.
 */
package unnamed

class DefinitelyNotNullType(
    private val delegate: AnnotatedType,
    val markedNullable: Boolean
) : DelegatingSimpleType(), OverlayController, DefinitelyNotNullMarker {

    /**
     * True when the delegate's constructor is a type variable or its classifier is a type
     * parameter, the same first two tests that create applies.
     */
    override val isReady: Boolean
        get() = delegate.getDeclarationDescriptor() is TypeVariableConstructor
                || delegate.getDeclarationDescriptor().getClassifier() is TypeParameterDescriptor

    override fun isMarkedNullable(): Boolean = false

    /**
     * Asking for a nullable form returns the delegate made nullable and drops the wrapper; asking
     * for non-null keeps this instance.
     */
    override fun makeNullableImpl(newNullability: Boolean): AnnotatedType =
        if (newNullability) delegate.makeNullableImpl(newNullability) else this

    /**
     * Re-wraps the unwrapped argument through the shared factory, keeping this instance's
     * markedNullable flag.
     */
    override fun prepare(type: KType): TypeBase =
        DefinitelyNotNullTypes.makeDefinitelyNotNull(type.unwrap(), markedNullable)

    override fun replaceAttributesImpl(newAttributes: TypeAttributes): AnnotatedType =
        DefinitelyNotNullType(delegate.replaceAttributesImpl(newAttributes), markedNullable)

    override fun delegateType(): AnnotatedType = delegate

    override fun replaceDelegate(delegate: AnnotatedType): DelegatingSimpleType = DefinitelyNotNullType(delegate, markedNullable)

    override fun toString(): String = "$delegate & Any"

    companion object Factory {

        /**
         * Returns null whenever the type is not one of the accepted kinds or fails the nullability
         * check below.
         */
        fun create(type: TypeBase, nullable: Boolean): DefinitelyNotNullType? {
            if (type is DefinitelyNotNullType) return type

            val notNullable =
                type.getDeclarationDescriptor() is TypeVariableConstructor
                        || type.getDeclarationDescriptor().getClassifier() is TypeParameterDescriptor
                        || type is CapturedType
                        || type is StubType

            if (notNullable) {
                // A stub type qualifies only if nullable. An uninitialized type parameter
                // qualifies at once. A nullable type parameter qualifies if nullable. Anything
                // else qualifies when its lower bound has no non-null supertype.
                val ok = if (type is StubType) {
                    TypeUtils.isNullableType(type)
                } else {
                    val descriptor = type.getDeclarationDescriptor().getClassifier()
                    if (descriptor is TypeParameterDescriptorImpl && !descriptor.initialized) {
                        true
                    } else if (nullable && type.getDeclarationDescriptor().getClassifier() is TypeParameterDescriptor) {
                        TypeUtils.isNullableType(type)
                    } else {
                        !NullabilityChecker.hasNotNullSupertype(
                            ClassicTypeSystemContext.INSTANCE.newTypeCheckerState(),
                            StringCompareKt.lowerIfFlexible(type),
                            TypeCheckerState.SupertypesPolicy.LowerIfFlexible.INSTANCE
                        )
                    }
                }

                if (ok) {
                    // Compares the constructors of both flexible bounds; the result is not used
                    if (type is FlexibleType) {
                        type.lowerBound.getDeclarationDescriptor() == type.upperBound.getDeclarationDescriptor()
                    }
                    // Wraps the lower bound of a flexible type, made non-nullable, so the delegate
                    // itself carries no nullability.
                    return DefinitelyNotNullType(StringCompareKt.lowerIfFlexible(type).makeNullableImpl(false), nullable)
                }
            }

            return null
        }
    }
}
