/*
 * Decides whether one descriptor can override another by returning OVERRIDABLE or UNKNOWN, never a
 * negative verdict. A chain of early exits rejects anything it cannot handle: a generic or
 * non-class current descriptor, a conflict in existing override info, or parameterized types. The
 * new descriptor is then substituted, stripped of substitution when generic, and passed to the
 * default overriding check.
 */
package unnamed

class OverridabilityChecker : OverridabilityRule {
    override val kind: OverridabilityRule.Kind
        get() = OverridabilityRule.Kind.SUCCESS_ONLY

    override fun isOverridable(
        new: ClassDescriptor2,
        current: ClassDescriptor2,
        request: Request,
    ): OverridabilityRule.Result {
        // Only non-generic class-type descriptors are handled; everything else stays undecided
        // instead of failing.
        if (current !is ClassTypeDescriptor || current.typeParameters.isNotEmpty()) {
            return OverridabilityRule.Result.UNKNOWN
        }

        val overrideInfo = OverridingUtil.getOverrideInfo(new, current)
        if (overrideInfo?.conflict() != null) {
            return OverridabilityRule.Result.UNKNOWN
        }

        // Collects property types, the return type and any receiver type so they can be checked
        // together.
        val all = current.properties.asSequence().map { it.type } +
            current.returnType!! +
            listOfNotNull(current.receiver?.type)

        for (type in all) {
            // A type with arguments is accepted only when its constructor is a type variable;
            // List<String> returns UNKNOWN, while a bare T passes.
            if (type.arguments.isNotEmpty() && type.constructor !is TypeVariableConstructor) {
                return OverridabilityRule.Result.UNKNOWN
            }
        }

        val substitution = DefaultSubstitution()
        val substitutionHelper = SubstitutionHelper.create(substitution)
        val newWithoutSubstitution = new.substitute(substitutionHelper) ?: return OverridabilityRule.Result.UNKNOWN

        val newWithoutDescriptors =
            if (newWithoutSubstitution is ExtendedDescriptor && newWithoutSubstitution.typeParameters.isNotEmpty()) {
                // Generic extended descriptors are rebuilt with cleared substitution, so the final
                // check compares them without type-parameter bindings.
                newWithoutSubstitution.newCopyBuilder().clearSubstitution().build()
            } else {
                newWithoutSubstitution
            }

        val overridability =
            OverridingUtil.DEFAULT.checkOverridability(newWithoutDescriptors, current, false).conflict()

        // Every verdict other than OVERRIDABLE, including conflicts, collapses to UNKNOWN.
        return when (overridability) {
            OverridingUtil.OverrideInfo.Overridability.OVERRIDABLE -> OverridabilityRule.Result.OVERRIDABLE
            else -> OverridabilityRule.Result.UNKNOWN
        }
    }
}
