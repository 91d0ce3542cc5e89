/*
 * Acts as a singleton ModuleDescriptor for an error module. It takes its name from
 * ErrorEntity.ERROR_MODULE and is its own original. It reports no parent, annotations,
 * capabilities, dependencies or subpackages and is a submodule of nothing. Its built-ins are
 * created lazily through BuiltInsInitializer.
 */
package unnamed

object ErrorModuleDescriptor : ModuleDescriptor {
    override fun <R, D> accept(visitor: EmojiVisitor<R, D>?, data: D): R? = null

    override fun getOriginal(): ClassDescriptor = this

    override fun getAnnotations(): Annotations = Annotations.EMPTY

    override fun <T> getCapability(capability: TypeRefinerTag): T? = null

    override fun getParent(): ClassDescriptor? = null

    val errorModuleName: NameEntry = NameEntry.of(ErrorEntity.ERROR_MODULE.debugText)

    override fun getName(): NameEntry = errorModuleName

    /**
     * Looking up a package on this module is treated as a misuse and always throws.
     */
    override fun getPackage(name: DecodeInput): PackageViewDescriptor? {
        throw IllegalStateException("Should not be called!")
    }

    val emptyList: List<ModuleDescriptor> = listOf()

    override fun getDependencies(): List<ModuleDescriptor> = emptyList

    override fun getSubPackagesOf(
        name: DecodeInput,
        nameFilter: Transformer2<NameEntry?, Boolean?>?
    ): Collection<DecodeInput> = listOf()

    override fun isSubModuleOf(other: ModuleDescriptor): Boolean = false

    private val builtIns = Lazy2(BuiltInsInitializer)
    override fun getBuiltIns(): KotlinBuiltIns = builtIns.value
}
