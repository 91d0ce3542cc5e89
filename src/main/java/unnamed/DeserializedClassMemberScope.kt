/*
 * Serves functions and properties from two lists that are each built once by a provider under
 * storageManager, and answers name lookups by filtering those lists. The lookup location is never
 * used, and classifier lookups always return null.
 */
package unnamed

class DeserializedClassMemberScope(
    storageManager: CollectionDefaults,
    val containerContext: PackageReference,
    val classOrObject: Boolean
) : BaseMemberScope() {

    init {
        val kind = ClassKind.CLASS
    }

    /**
     * Computed on first access through LockedLazyValue, with FunctionsProvider given this scope.
     */
    private val functions: List<ExtendedDescriptor> by CollectionDefaults.LockedLazyValue(
        storageManager,
        FunctionsProvider(this)
    )

    private val properties: List<PropertyDescriptorLike> by CollectionDefaults.LockedLazyValue(
        storageManager,
        PropertiesProvider(this)
    )

    /**
     * Scans the whole list. The result keeps list order and every match, and it is empty when no
     * name is equal.
     */
    override fun functionsNamed(name: NameEntry, location: LookupLocation): Collection<ExtendedDescriptor> {
        val result = CompactList<ExtendedDescriptor>()
        for (function in functions) {
            if (function.name == name) {
                result.add(function)
            }
        }

        return result
    }

    override fun variablesNamed(name: NameEntry, location: LookupLocation): Collection<PropertyDescriptorLike> {
        val result = CompactList<PropertyDescriptorLike>()
        for (property in properties) {
            if (property.name == name) {
                result.add(property)
            }
        }

        return result
    }

    override fun classifierNamed(name: NameEntry, location: LookupLocation): StateHolder2? {
        return null
    }

    override fun allDescriptors(
        kindFilter: ModifierFlags,
        nameFilter: (NameEntry) -> Boolean
    ): Collection<Any> {
        // Ignores both filters and returns the functions followed by the properties.
        return functions + properties
    }
}
