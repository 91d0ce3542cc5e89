/*
 * Substitution keyed by type constructor: substituteType hands the type's constructor to the
 * subclass's expandType. The companion FACTORY builds substitutions from a constructor's
 * parameters and a list of argument projections.
 */
package unnamed

/**
 * Type substitution that works on the constructor of the substituted type.
 */
abstract class TypeConstructorSupport : TypeSubstitution() {
    override fun substituteType(key: TypeDescriptor): TypeProjection? {
        return expandType(key.constructor)
    }

    abstract fun expandType(constructor: Scheduler): TypeProjection?

    companion object {
        @JvmField
        val FACTORY = SubstitutionFactory()
    }

    class SubstitutionFactory {
        fun buildSubstitution(
                scheduler: Scheduler,
                arguments: List<TypeProjection>
        ): TypeSubstitution {
            val parameters: List<Hashcode2> = scheduler.parameters
            // When the first parameter is empty-like, parameters are zipped with arguments by type
            // constructor and extra items on the longer side are dropped. Otherwise, including
            // when there are no parameters, an IndexedSubstitution keeps both as arrays.
            if (parameters.firstOrNull()?.isEmptyLike() == true) {
                val pairs = parameters.map(Hashcode2::getTypeConstructor).zip(arguments)

                val map = pairs.toMap()
                return MappedSubstitution(map)
            } else {
                return IndexedSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
            }
        }
    }
}
