/*
 * Two subtype queries over a type checker state's type system context. containsSubtypeOf searches
 * from a type through its supertypes, using the state's deque and visited set, and returns true as
 * soon as it meets a non-nullable class type or a definitely-not-null type. It clears the state on
 * both the found and the exhausted path. isStrictSubtype answers through quick checks on Nothing,
 * nullability and stub types before comparing type constructors.
 */
package unnamed

internal object SubtypeChecks {
    fun containsSubtypeOf(
        state: TypeCheckerState,
        type: SimpleTypeMarker,
        supertypesPolicy: TypeCheckerState.SupertypesPolicy,
    ): Boolean {
        return with(state.typeSystemContext) {
            // This early return comes before initialize, so the state's deque and set are neither
            // created nor cleared on this path.
            if (type.isClassType() && !type.isMarkedNullable() || type.isDefinitelyNotNullType()) return true

            state.initialize()
            val supertypesDeque = state.supertypesDeque!!
            val checkedTypes = state.supertypesSet!!

            supertypesDeque.push(type)
            while (supertypesDeque.isNotEmpty()) {
                val current = supertypesDeque.pop()
                // Skips types already reached by another supertype path, so shared ancestors are
                // expanded once.
                if (!checkedTypes.add(current)) continue
                // A nullable type's supertypes are never expanded, whatever policy the caller
                // passed.
                val policy = if (current.isMarkedNullable()) TypeCheckerState.SupertypesPolicy.None else supertypesPolicy
                if (policy == TypeCheckerState.SupertypesPolicy.None) {
                    continue
                }
                for (supertype in current.typeConstructor().supertypes()) {
                    val newType = policy.transformType(state, supertype)
                    if (newType.isClassType() && !newType.isMarkedNullable() ||
                        newType.isDefinitelyNotNullType()
                    ) {
                        state.clear()
                        return true
                    }
                    supertypesDeque.add(newType)
                }
            }

            state.clear()
            false
        }
    }

    fun isStrictSubtype(
        state: TypeCheckerState,
        subType: SimpleTypeMarker,
        superType: TypeConstructorMarker,
    ): Boolean {
        return with(state.typeSystemContext) {
            if (subType.isNothing()) return true

            if (subType.isMarkedNullable()) return false

            if (state.isStubTypeEqualsToAnything && subType.isStubType()) return true

            areEqualTypeConstructors(subType.typeConstructor(), superType)
        }
    }
}
