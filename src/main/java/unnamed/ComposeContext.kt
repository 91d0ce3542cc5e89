/*
 * Scoped element that exposes the ExecutorProvider passed in as its registry and prints as "Cxt"
 * with its owner.
 */
package unnamed

class ComposeContext(
    val owner: ClassDescriptor2,
    elementContext: et8,
    @JvmField val registry: ExecutorProvider?,
    throwFatalError: TypedEntity?,
) : ScopedElement(
    elementContext,
    throwFatalError,
), RegistryOwner {
    override fun getRegistry(): ExecutorProvider? = registry

    override fun toString(): String = "Cxt { $owner }"
}
