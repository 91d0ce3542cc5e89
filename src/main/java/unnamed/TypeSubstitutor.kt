/*
 * Rebuilds types with new type arguments and attributes, returning the input unchanged when
 * nothing differs. substituteType unwraps the type and sends each bound of a flexible type, or the
 * single annotated type, through replaceSimpleType; asSimpleType casts, reporting a diagnostic and
 * giving null otherwise.
 */
package unnamed

object TypeSubstitutor {

    fun asSimpleType(type: KType): AnnotatedType? {
        val unwrapped = type.unwrap()
        val simpleType = unwrapped as? AnnotatedType
            ?: run {
                Diagnostics.illegalState(type, "This is should be simple type: ")
                null
            }
        return simpleType
    }

    fun replaceSimpleType(type: AnnotatedType, arguments: List<TypeProjection>, attributes: TypeAttributes): AnnotatedType {
        return when {
            // Attributes are compared by identity, so equal but distinct attributes take the next
            // branch and get replaced.
            arguments.isEmpty() && attributes === type.attributes -> type
            arguments.isEmpty() -> type.replaceAttributesImpl(attributes)
            // With non-empty arguments, a FlexibleTypeImpl keeps its bounds, flags and
            // annotations, takes the new arguments and a copy of its labels array, but ignores the
            // passed attributes.
            type is FlexibleTypeImpl -> {
                val impl = type
                FlexibleTypeImpl(impl.lowerBound, impl.upperBound, impl.flags, arguments, impl.annotations, impl.labels.copyOf())
            }
            else -> KotlinTypeFactory.simpleType(attributes, type.constructor, arguments, type.isMarkedNullable, null)
        }
    }

    fun substituteType(type: KType, arguments: List<TypeProjection>, annotations: Annotations = type.annotations): KType? {
        // Empty arguments or the very same list count as unchanged, but annotations must be the
        // identical object.
        if ((arguments.isEmpty() || arguments === type.arguments) && annotations === type.annotations) {
            return type
        } else {
            val attributes = AnnotatedTypes.withAnnotations(type.attributes, if (annotations is FilteredCollection && annotations.isEmpty()) {
                Annotations.EMPTY
            } else {
                annotations
            })
            val unwrapped = type.unwrap()
            return (if (unwrapped is FlexibleType) {
                with(unwrapped) {
                    KotlinTypeFactory.flexibleType(replaceSimpleType(lowerBound, arguments, attributes),
                        replaceSimpleType(upperBound, arguments, attributes)
                    )
                }
            } else if (unwrapped is AnnotatedType) {
                replaceSimpleType(unwrapped, arguments, attributes)
            } else {
                Assertions.fail()
                null
            }) as KType?
        }
    }

    fun replaceSimpleTypeOrKeep(type: AnnotatedType,
                                arguments: List<TypeProjection> = type.arguments,
                                attributes: TypeAttributes = type.attributes) = replaceSimpleType(type, arguments, attributes)

}
