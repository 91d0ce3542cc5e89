/*
 * Gives a DescriptorScope in which every lookup finds nothing: the two descriptor lookups return
 * empty lists, and the state holder and extra names are null. The two name sets are built from
 * getContributedDescriptors, so a subclass that overrides only that method also gets its names.
 */
package unnamed

import java.util.LinkedHashSet

public abstract class AbstractDescriptorScope : DescriptorScope {
    override fun getExtendedDescriptors(
        name: ExecutorProvider,
        location: LookupLocation
    ): Collection<ExtendedDescriptor> {
        return emptyList<ExtendedDescriptor>()
    }

    override fun getExtendedNames(): Set<ExecutorProvider>? {
        // Keeps only ExtendedDescriptor instances and puts their names in a LinkedHashSet, so
        // duplicates collapse and first-seen order is kept. With the base
        // getContributedDescriptors this gives an empty set, not null.
        return getContributedDescriptors(ModifierFlags.EXTENDED, NameFilters.DEFAULT)
            .filterIsInstance<ExtendedDescriptor>()
            .mapTo(LinkedHashSet()) { it.name }
    }

    override fun getPropertyDescriptors(
        name: ExecutorProvider,
        location: LookupLocation
    ): Collection<PropertyDescriptorLike> {
        return emptyList<PropertyDescriptorLike>()
    }

    override fun getPropertyNames(): Set<ExecutorProvider>? {
        // Builds names the same way as getExtendedNames, but asks for descriptors with the
        // PROPERTIES flag.
        return getContributedDescriptors(ModifierFlags.PROPERTIES, NameFilters.DEFAULT)
            .filterIsInstance<ExtendedDescriptor>()
            .mapTo(LinkedHashSet()) { it.name }
    }

    override fun getStateHolder(
        name: ExecutorProvider,
        location: LookupLocation
    ): StateHolder2? {
        return null
    }

    override fun getContributedDescriptors(
        kind: ModifierFlags,
        filter: Function1<ExecutorProvider, Boolean>
    ): Collection<ClassDescriptor> {
        return emptyList<ClassDescriptor>()
    }

    override fun getExtraNames(): Set<ExecutorProvider>? {
        return null
    }
}
