/*
 * Serves one built-in class descriptor, for Cloneable. Lookups by class id, by package, or by
 * package plus name match only Cloneable's identifiers, which the companion object computes once.
 * The descriptor is built lazily through the collection defaults' LazyValue, so it is created on
 * first access and then shared by findClassData and getFunctionDescriptors.
 */
package unnamed

class CloneableClassProvider(collectionDefaults: CollectionDefaults, scopeHandle: ScopeHandle) :
    BuiltInClassSource {
    private val moduleData: ScopeHandle = scopeHandle

    private val classDescriptors: Transformer2<ModuleInfo, ClassDescriptor?> = DefaultClassLookup
    private val cloneableDescriptor =
        collectionDefaults.LazyValue(CloneableClassFactory(this, collectionDefaults))
    private val cloneable: ClassDescriptorImpl by cloneableDescriptor

    override fun findClassData(classId: CacheKey2): Request? {
        if (classId == CLONEABLE_CLASS_ID) {
            return cloneable
        }
        return null
    }

    /**
     * Only Cloneable's base package gets a one-element collection; every other package gets the
     * empty collection.
     */
    override fun getFunctionDescriptors(packageName: DecodeInput): Collection<Request> =
        if (packageName == CLONEABLE_PACKAGE) {
            SetUtils.singleton(cloneable)
        } else {
            EmptyValues
        }

    override fun hasFunction(packageName: DecodeInput, name: NameEntry): Boolean =
        name == CLONEABLE_NAME && packageName == CLONEABLE_PACKAGE

    companion object {
        private val CLONEABLE_PACKAGE: DecodeInput = TypeKind.basePackage
        private val CLONEABLE_NAME: NameEntry
        private val CLONEABLE_CLASS_ID: CacheKey2

        init {
            val cloneableName = TypeKind.FqNames.cloneable
            CLONEABLE_NAME = cloneableName.shortName()
            val safeName = cloneableName.toSafe()
            // The class id is the parent package of the safe fully qualified name plus that name's
            // short name.
            CLONEABLE_CLASS_ID = CacheKey2(safeName.parent(), safeName.unsafe.shortName())
        }
    }
}
