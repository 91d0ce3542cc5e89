/*
 * Decides whether two descriptors denote the same declaration. areEquivalent dispatches on
 * descriptor kind; for ClassDescriptor2 values it compares names, host kinds, containers and, if
 * asked, sources, then requires each to be overridable by the other through OverridingUtil.
 * areEquivalent and areTypeParametersEqual call each other to compare containing declarations
 * recursively, and findSource follows fake overrides to a source.
 */
package unnamed

object OverridingChecker {
    // Follows single fake overrides down to the declaration that has a source
    @JvmStatic
    fun findSource(descriptor: ClassDescriptor2): SourceElement? {
        var current = descriptor
        while (current is Failure) {
            if (current.getKind() != Failure.Kind.FAKE_OVERRIDE) {
                break
            }
            // A fake override with zero or several overridden descriptors yields null; only a
            // single parent is followed at each step.
            current = current.getOverriddenDescriptors().singleOrNull() as Failure? ?: return null
        }
        return current.getSource()
    }

    fun areEquivalent(first: ClassDescriptor?, second: ClassDescriptor?, checkSources: Boolean): Boolean =
        when {
            // Constructors match when they share a type constructor, even if they are distinct
            // instances.
            first is ConstructorDescriptor && second is ConstructorDescriptor -> first.getTypeConstructor() == second.getTypeConstructor()
            // The callback returns false, so type parameters whose container is a Failure match
            // only when they are the same instance.
            first is TypeParameterDescriptor && second is TypeParameterDescriptor -> areTypeParametersEqual(first, second, checkSources) { _, _ -> false }
            // Two distinct descriptors in the same container match only with checkSources true and
            // equal sources from findSource. For example, with checkSources false they are never
            // equivalent. Containers that are Failure instances also rule out a match.
            first is ClassDescriptor2 && second is ClassDescriptor2 -> {
                val refiner = TypeRefiner.Default
                (first == second)
                        || (first.getName() == second.getName()
                        && (first !is SearchHost || second !is SearchHost || first.getHostKind() == second.getHostKind())
                        && (first.getContainingDeclaration() != second.getContainingDeclaration() || checkSources && findSource(first) == findSource(second))
                        && !DescriptorUtils.isSpecial(first)
                        && !DescriptorUtils.isSpecial(second)
                        && first.getContainingDeclaration().let { container ->
                            second.getContainingDeclaration().let { otherContainer ->
                                container !is Failure && otherContainer !is Failure && areEquivalent(container, otherContainer, checkSources)
                            }
                        }
                        && OverridingUtil(TypeConstructorEquality(first, second, checkSources), refiner, TypePreparator.Default).let { checker ->
                            checker.isOverridableBy(first, second, null, true).getResult() == OverridingUtil.OverrideInfo.Result.OVERRIDABLE
                                    && checker.isOverridableBy(second, first, null, true).getResult() == OverridingUtil.OverrideInfo.Result.OVERRIDABLE
                        })
            }
            // Packages compare by fully qualified name, so two instances for the same package
            // count as equivalent.
            first is PackageDescriptor && second is PackageDescriptor -> first.getFqName() == second.getFqName()
            else -> first == second
        }

    fun areTypeParametersEqual(
        first: TypeParameterDescriptor, second: TypeParameterDescriptor,
        checkSources: Boolean, equivalentContainers: (ClassDescriptor?, ClassDescriptor?) -> Boolean
    ): Boolean {
        // Distinct parameters in the same container never match. Otherwise the containers must be
        // equivalent and the indices equal, so index 0 against index 0 in equivalent functions
        // matches, while 0 against 1 fails.
        return first == second ||
                first.getContainingDeclaration() != second.getContainingDeclaration()
                && first.getContainingDeclaration().let { one ->
                    second.getContainingDeclaration().let { two ->
                        if (one !is Failure && two !is Failure) {
                            areEquivalent(one, two, checkSources)
                        } else {
                            equivalentContainers(one, two)
                        }
                    }
                }
                && first.getIndex() == second.getIndex()
    }
}
