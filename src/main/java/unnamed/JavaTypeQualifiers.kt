/*
 * JavaTypeQualifiers reads nullability and mutability qualifiers from Kotlin types seen through
 * Java signatures. getTypeAnnotations computes the root type's qualifiers and flattens the type
 * and its type arguments into one list. getNullability and getMutability classify a type by the
 * lower and upper bounds of its flexible form. getFlexibility builds on getNullability to decide a
 * type parameter's nullability from its upper bounds.
 */
package unnamed

public abstract class JavaTypeQualifiers<out TAnnotation : Any?> {

    /**
     * Pairs a type with its computed qualifiers and, if one applies, the type parameter it stands
     * for.
     */
    public class TypeContext(public val type: JavaType, public val qualifiers: Qualifiers, public val typeParameter: Bounded?)

    public fun getTypeAnnotations(`type`: JavaType): ArrayList<Any?> {
        /**
         * This only works when the instance is a JavaSignatureParts and the argument is a
         * KotlinType; otherwise the casts throw ClassCastException.
         */
        val signatureParts = this as JavaSignatureParts
        val defaultQualifiers = signatureParts.context.typeQualifiers.value
        val annotationResolver = signatureParts.annotationResolver()
        val annotationForType = QualifierResolver.computeQualifiers(
            annotationResolver,
            defaultQualifiers,
            (`type` as KotlinType).annotations
        )
        val context = TypeContext(`type`, annotationForType, null)
        val arguments = TypeArgumentsMapper(this)
        val result = ArrayList<Any?>(1)
        /**
         * The root context with a null type parameter is added first, then its descendants.
         */
        collectAnnotations(context, result, arguments)
        return result
    }

    public fun getFlexibility(typeParameter: Bounded): WithMigrationStatus<NullabilityQualifier>? {
        if (typeParameter !is JavaTypeParameterDescriptor) return null
        val upperBounds: List<KotlinType> = (typeParameter as TypeParameterWithBounds).upperBounds
        // An empty upper-bound list also satisfies all(), so it returns null.
        if (upperBounds.all { JavaTypeEnhancement.isFlexibleBound(it) }) return null

        // Keeps the bounds whose nullability getNullability can decide.
        val enhancedUpperBounds = upperBounds.filter { getNullability(it) != null }
        // Runs UpperBoundsEnhancer at most once, and only when no bound has a decidable
        // nullability; NONE gives no thread safety.
        val unenhancedBounds = lazy(LazyThreadSafetyMode.NONE, UpperBoundsEnhancer(upperBounds, this))
        val checkedBounds: List<JavaType>
        if (enhancedUpperBounds.isNotEmpty()) {
            if (enhancedUpperBounds.none()) {
                return WithMigrationStatus(NullabilityQualifier.FORCE_FLEXIBILITY, false)
            }
            checkedBounds = upperBounds
        } else {
            if (unenhancedBounds.value.isEmpty()) return null
            if (unenhancedBounds.value.none()) {
                return WithMigrationStatus(NullabilityQualifier.FORCE_FLEXIBILITY, true)
            }
            checkedBounds = unenhancedBounds.value
        }
        // NULLABLE only when every checked bound is nullable; one non-null bound makes the result
        // NOT_NULL.
        val nullability =
            if (checkedBounds.all { JavaTypeEnhancement.isNullable(it) }) NullabilityQualifier.NULLABLE
            else NullabilityQualifier.NOT_NULL
        // The migration flag is true exactly when the enhanced bounds were used instead of the
        // declared ones.
        return WithMigrationStatus(nullability, checkedBounds !== upperBounds)
    }

    public fun getMutability(jt: JavaType): AccessMode? {
        val lowerBound: KotlinType = JavaTypeEnhancement.asFlexibleType(jt)
            ?.let { JavaTypeEnhancement.lowerBound(it) }
            ?: JavaTypeEnhancement.asSimpleType(jt)!!
        val lowerClass = lowerBound.typeConstructor().classifier() as? ClassDescriptor
        if (
            MutabilityClassMap.readOnlyToMutable.containsKey(
                lowerClass?.let { classFqNameOfTopLevelClass(it) }
            )
        ) return AccessMode.READ_ONLY
        val upperBound: KotlinType = JavaTypeEnhancement.asFlexibleType(jt)
            ?.let { JavaTypeEnhancement.upperBound(it) }
            ?: JavaTypeEnhancement.asSimpleType(jt)!!
        val upperClass = upperBound.typeConstructor().classifier() as? ClassDescriptor
        return if (
            MutabilityClassMap.mutableToReadOnly.containsKey(
                upperClass?.let { classFqNameOfTopLevelClass(it) }
            )
        ) AccessMode.MUTABLE else null
    }

    public fun getNullability(jt: JavaType): NullabilityQualifier? {
        val lowerBound = JavaTypeEnhancement.asFlexibleType(jt)
            ?.let { JavaTypeEnhancement.lowerBound(it) }
            ?: JavaTypeEnhancement.asSimpleType(jt)!!
        if (JavaTypeEnhancement.isMarkedNullable(lowerBound)) {
            return NullabilityQualifier.NULLABLE
        }
        val upperBound = JavaTypeEnhancement.asFlexibleType(jt)
            ?.let { JavaTypeEnhancement.upperBound(it) }
            ?: JavaTypeEnhancement.asSimpleType(jt)!!
        if (!JavaTypeEnhancement.isMarkedNullable(upperBound)) {
            return NullabilityQualifier.NOT_NULL
        }

        // A platform-style pair such as String..String? is neither, so it gets no qualifier.
        return null
    }

    public companion object {

        /**
         * Adds the given context and, recursively, all of its children to [to].
         */
        @JvmStatic
        public fun collectAnnotations(
            typeContext: Any?,
            to: ArrayList<Any?>,
            typeArguments: TypeArgumentsMapper
        ) {
            // Pre-order: for root R with children A and B, where A has child C, the list is R, A,
            // C, B; a null children() ends a branch.
            to.add(typeContext)
            typeArguments.children(typeContext)?.forEach {
                collectAnnotations(it, to, typeArguments)
            }
        }
    }
}
