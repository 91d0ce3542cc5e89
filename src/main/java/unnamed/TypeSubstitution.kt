/*
 * Base for type substitutions whose defaults leave bounds and types unchanged; EMPTY substitutes
 * nothing and returns null for every key.
 */
package unnamed

abstract class TypeSubstitution {

	abstract fun substituteType(key: TypeRef?): TypeProjection?

	open fun isEmpty(): Boolean {
		// This is an identity check, so only the EMPTY singleton counts as empty unless a subclass
		// overrides it.
		return this === EMPTY
	}

	open val isIdentity: Boolean
		get() = false

	open val isEmptyLike: Boolean
		get() = false

	open fun substituteBounds(bounds: Annotations): Annotations {
		return bounds
	}

	open fun substituteWithContext(type: TypeRef, context: VarianceKind): TypeRef {
		return type
	}

	companion object {

		@JvmField
		val EMPTY: TypeSubstitution = object : TypeSubstitution() {
			override fun substituteType(key: TypeRef?): TypeProjection? {
				return null
			}

			override fun toString(): String {
				return "Empty TypeSubstitution"
			}
		}
	}
}
