/*
 * Builds type objects from a constructor, its arguments, attributes and nullability. simpleType
 * picks a member scope based on what kind of declaration the constructor has. It then hands that
 * scope to createSimpleTypeWithMemberScope, which builds the core type and adds an attribute
 * wrapper only when there are attributes. flexibleType returns a single bound when both bounds are
 * equal.
 */
package unnamed

public object KotlinTypeFactory {

    /**
     * When the bounds are equal, the lower bound is returned itself instead of a flexible pair.
     */
    public fun flexibleType(lowerBound: AnnotatedType, upperBound: AnnotatedType): TypeBase =
        if (lowerBound == upperBound) lowerBound
        else FlexibleType(lowerBound, upperBound)

    /**
     * Always asks for a non-nullable type with no local scope, using the descriptor's type
     * constructor; it still returns null when simpleType rejects the classifier.
     */
    public fun simpleNotNullType(
        attributes: TypeAttributes,
        descriptor: Request,
        arguments: List<TypeProjection>
    ): AnnotatedType? = simpleType(attributes, descriptor.typeConstructor, arguments, false, null)

    public fun simpleType(
        attributes: TypeAttributes,
        constructor: Scheduler,
        arguments: List<TypeProjection>,
        nullable: Boolean,
        possibleLocalScope: CachedTranslationHolder?
    ): AnnotatedType? {
        // With no attributes, no arguments, no nullability and a known descriptor, the
        // descriptor's default type is reused instead of building a new type.
        if (attributes.isEmpty() && arguments.isEmpty() && !nullable && constructor.declarationDescriptor != null) {
            return constructor.declarationDescriptor!!.defaultType
        } else {
            // Type parameters use their default type's scope. Requests use an unsubstituted scope
            // when there are no arguments and a substituted scope when there are. That scope is
            // refined through the local scope if one is given, otherwise through the module's
            // refiner. Type aliases get an error scope.
            val memberScope: CachedTranslation = when (val cd = constructor.declarationDescriptor) {
                is TypeParameterDescriptor -> cd.defaultType.memberScope
                is Request -> {
                    (possibleLocalScope ?: TypeRefiners.forModule(DescriptorUtils.getModule(cd))).let { newScope ->
                        if(arguments.isEmpty())
                            (cd as? RefinableClassDescriptor)?.getUnsubstitutedMemberScope(newScope) ?: cd.unsubstitutedMemberScope
                        else {
                            val substitution = TypeSubstitution.create(constructor, arguments)
                            (cd as? RefinableClassDescriptor)?.getMemberScope(substitution, newScope) ?: cd.getMemberScope(
                                substitution
                            )
                        }
                    }
                }
                is TypeAliasDescriptor -> ScopeSupport.createErrorScope(
                    ModeKind.SCOPE_FOR_ABBREVIATION_TYPE,
                    true,
                    cd.name.asString()
                )
                else -> {
                    (constructor as? IntersectionType)?.let {
                        // Intersection constructors get an error scope over their supertypes; any
                        // other classifier is reported, and simpleType returns null.
                        ErrorScopes.create("member scope for intersection type", it.supertypes)
                    }
                    ?: return ErrorReporter.report("Unsupported classifier: ", cd, " for constructor: ", constructor).let { null }
                }
            }
            return createSimpleTypeWithMemberScope(
                attributes,
                constructor,
                arguments,
                nullable,
                memberScope,
                ComputeSimpleTypeCallback(constructor, arguments, attributes, nullable)
            )
        }
    }

    public fun simpleTypeWithMemberScope(
        scope: CachedTranslation,
        attributes: TypeAttributes,
        constructor: Scheduler,
        arguments: List<TypeProjection>,
        nullable: Boolean
    ): AnnotatedType {
        // Builds the type the same way as createSimpleTypeWithMemberScope, except that the compute
        // argument is an ErrorTypeProvider made from the same scope and inputs.
        val type = ErrorTypeCore(
            constructor, arguments, nullable, scope,
            ErrorTypeProvider(scope, attributes, constructor, arguments, nullable)
        )
        return if (attributes.isEmpty()) type
        else AnnotatedTypeWrapper(type, attributes)
    }

    public fun createSimpleTypeWithMemberScope(
        attributes: TypeAttributes,
        constructor: Scheduler,
        arguments: List<TypeProjection>,
        nullable: Boolean,
        memberScope: CachedTranslation,
        compute: (CachedTranslationHolder) -> AnnotatedType
    ): AnnotatedType {
        val rawType = ErrorTypeCore(
            constructor, arguments, nullable, memberScope, compute
        )

        return if (attributes.isEmpty()) rawType
        else AnnotatedTypeWrapper(
            rawType,
            attributes
        )
    }
}
