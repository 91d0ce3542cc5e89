package unnamed

/**
 * Base type with cached hashing and equality based on nullability and the abbreviated form.
 */
public abstract class KType : Annotated, TypeProjection2 {
    /**
     * Caches the computed hash code; 0 means not computed yet.
     */
    @JvmField
    var hashCodeCache = 0

    /**
     * Checks if this type is equal to the [other] type.
     */
    final override fun equals(other: Any?) = when {
        // The cheap nullability check runs before the abbreviation comparison.
        this === other -> true
        other !is KType -> false
        isMarkedNullable() != other.isMarkedNullable() -> false
        else -> TypeEquality.isSameCell(TypeCheckerContext.DEFAULT, getAbbreviation(), other.getAbbreviation())
    }

    final override fun getAnnotations(): Annotations = AnnotationsKt.from(getAnnotationsSource())
    public abstract fun getAnnotationsSource(): TypeAttributes?

    /**
     * Returns the hash code of the type.
     */
    final override fun hashCode(): Int {
        // Zero marks "not cached", so a type whose hash is really 0 recomputes on every call. The
        // result is unchanged. Concurrent callers may compute it twice but store the same value.
        val cachedHashCode = hashCodeCache
        return if (cachedHashCode != 0) {
            cachedHashCode
        } else {
            // These types hash by identity and ignore their structure.
            if (TypeUtils.usesIdentityHash(this)) {
                super.hashCode()
            } else {
                // Combines constructor, arguments and nullability with factor 31. Hashes 5 and 7,
                // nullable, give (31*5+7)*31+1 = 5023.
                var newHashCode = getTypeConstructor().hashCode()
                newHashCode = 31 * newHashCode + getArguments().hashCode()
                newHashCode = 31 * newHashCode + if (isMarkedNullable()) 1 else 0
                newHashCode
            }.also { hashCodeCache = it }
        }
    }

    public abstract fun getArguments(): List<TypeProjection>

    public abstract fun getTypeConstructor(): Scheduler

    /**
     * Returns `true` if this type is marked as nullable.
     */
    public abstract fun isMarkedNullable(): Boolean

    public abstract fun substitute(substitutor: TypeSubstitutor): KType

    public abstract fun getAbbreviation(): TypeBase?

    /**
     * Returns the member scope of the underlying type.
     */
    public abstract fun getMemberScope(): CachedTranslation
}
