/*
 * Approximates Kotlin types by replacing captured types inside them. approximate unwraps the type,
 * then handles two shapes. An annotated type goes straight to approximateCapturedTypes. A flexible
 * type has both bounds approximated and is rebuilt only if a bound changed. Any enhancement on the
 * original is approximated recursively and attached to the result. The companion helper rebuilds a
 * captured type as a new captured type for subtyping. It also gives a nullable intersection type
 * nullable supertypes.
 */
package unnamed

import java.util.LinkedHashSet

abstract class TypeApproximator : AbstractTypeApproximator() {
    object Default : TypeApproximator()

    public override fun approximate(type: KotlinTypeMarker): UnwrappedType {
        /**
         * Any input that is not a KotlinType fails this require with IllegalArgumentException.
         */
        require(type is KotlinType)
        val unwrapped = type.unwrap()
        val approximation = when (unwrapped) {
            is AnnotatedType -> {
                approximateCapturedTypes(unwrapped)
            }

            is FlexibleType -> {
                val flexible = unwrapped
                val lowerBound = flexible.lowerBound
                val upperBound = flexible.upperBound
                val upperBoundApproximation = approximateCapturedTypes(upperBound)
                val lowerBoundApproximation = approximateCapturedTypes(lowerBound)
                // Identity checks return the unchanged flexible type as-is instead of building an
                // equal new one.
                if (upperBoundApproximation === upperBound && lowerBoundApproximation === lowerBound) {
                    unwrapped
                } else {
                    KotlinTypeFactory.flexibleType(lowerBoundApproximation, upperBoundApproximation)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        /**
         * The enhancement, when present, goes through the same approximation, so captured types
         * inside it are replaced too.
         */
        return TypeEnhancement.withEnhancement(
            approximation,
            TypeEnhancement.enhancementOf(unwrapped)?.let { approximate(it) }
        )
    }

    companion object {
        fun approximateCapturedTypes(simpleType: AnnotatedType): AnnotatedType {
            val type = simpleType.constructor

            if (type is CapturedTypeConstructor) {
                val capturedTypeConstructor = type
                val projection = capturedTypeConstructor.projection
                // Only an IN projection supplies the lower type. For any other variance,
                // inProjection stays null.
                val typeArgument = projection.takeIf { it.projectionKind == Variance.IN_VARIANCE }
                val inProjection = typeArgument?.type?.unwrap()
                // The new constructor is built once and cached on the captured constructor, so
                // later calls for the same constructor reuse it.
                val supertypeType = capturedTypeConstructor.newTypeConstructor
                    ?: NewCapturedTypeConstructor(
                        projection,
                        SupertypesSupplier(capturedTypeConstructor.supertypes.map { it.unwrap() }),
                        null
                    ).also {
                        capturedTypeConstructor.newTypeConstructor = it
                    }
                val attr = CaptureStatus.FOR_SUBTYPING
                val s = simpleType.attributes
                val b = simpleType.isMarkedNullable
                val capturedType = NewCapturedType(attr, supertypeType, inProjection, s, b)
                return capturedType
            } else if (type is IntegerValueTypeConstructor) {
                // this branch always fails with a NullPointerException
                throw NullPointerException()
            }

            if (type is IntersectionTypeConstructor && simpleType.isMarkedNullable) {
                val intersectionTypeConstructor = type
                var changed = false
                // changed becomes true as soon as any supertype is mapped, so it stays false only
                // when the supertype set is empty.
                val approximators = intersectionTypeConstructor.supertypes.map {
                    changed = true
                    TypeUtils.makeNullable(it)
                }
                var newConstructor: IntersectionTypeConstructor? = null
                if (changed) {
                    val alternativeType =
                        intersectionTypeConstructor.alternative?.let { TypeUtils.makeNullable(it) }
                    // A LinkedHashSet keeps the supertypes in their original order while building
                    // the new constructor.
                    newConstructor = IntersectionTypeConstructor(LinkedHashSet(approximators))
                    newConstructor.alternative = alternativeType
                }
                // With no supertypes, the original constructor is reused to create the type.
                return (newConstructor ?: intersectionTypeConstructor).createType()
            }
            // Non-nullable intersections and all other constructors come back unchanged.
            return simpleType
        }
    }
}
