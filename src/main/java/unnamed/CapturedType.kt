/*
 * Models a captured type that wraps a type projection and a constructor, with a nullability flag
 * and attributes. It reports no type arguments of its own. Every change (nullability, attributes,
 * refinement) returns a new CapturedType that keeps the other three fields. The only exception is
 * a nullability request equal to the current flag, which returns the same object.
 */
package unnamed

class CapturedType(
    @JvmField val projection: TypeProjection,
    @JvmField val _constructor: CapturedTypeConstructor,
    @JvmField val nullable: Boolean,
    @JvmField val attributes: TypeAttributes
) : AnnotatedType(), CapturedTypeMarker {
    /**
     * A captured type has no arguments of its own; anything it stands for lives in projection.
     */
    override fun getArguments(): List<TypeProjection> = EmptyList.INSTANCE

    override fun getAttributes(): TypeAttributes = attributes

    override fun getConstructorImpl(): Scheduler = _constructor

    override fun isMarkedNullable(): Boolean = nullable

    /**
     * Returns this when nullability is unchanged, so callers can compare by identity to see that
     * nothing changed; withNullability follows the same rule.
     */
    override fun makeSimpleTypeImpl(newNullable: Boolean): AnnotatedType {
        if (newNullable == nullable) {
            return this
        }
        return CapturedType(projection, _constructor, newNullable, attributes)
    }

    override fun makeAttributesImpl(newAttributes: TypeAttributes): AnnotatedType =
        CapturedType(projection, _constructor, nullable, newAttributes)

    /**
     * Same result as refineImpl: only the projection is refined, while constructor, nullability
     * and attributes are carried over.
     */
    override fun refine(kotlinTypeRefiner: TypeSubstitution): KType {
        val _projection = projection.refine(kotlinTypeRefiner)
        return CapturedType(_projection, _constructor, nullable, attributes)
    }

    override fun refineImpl(kotlinTypeRefiner: TypeSubstitution): ConcreteType {
        val _projection = projection.refine(kotlinTypeRefiner)
        return CapturedType(_projection, _constructor, nullable, attributes)
    }

    override fun withNullability(newNullable: Boolean): ConcreteType {
        if (newNullable == nullable) {
            return this
        }
        return CapturedType(projection, _constructor, newNullable, attributes)
    }

    override fun toString(): String {
        // Prints the projection inside "Captured(...)" and adds "?" for a nullable type.
        return "Captured(" + projection + ')'.toString() + (if (nullable) "?" else "") + "" as String
    }

    /**
     * Builds a new scope of the captured-type kind on each call instead of caching one.
     */
    override fun getScope(): TypeScope = ScopeFactory.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true)
}
