/*
 * Holds three values passed to a constructor and, in create, casts them back to a settings
 * supplier, a dependency and an options supplier to build an ExtractorSessionStore.
 */
package unnamed

class ComposedProvider : Factory {
    constructor(
        first: Supplier,
        second: Dependency,
        third: Supplier,
        fourth: Supplier
    ) {
        this.first = first
        this.second = second
        this.third = third
    }

    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(second: NetworkClient, first: ClientModule, third: String?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Calls get on both suppliers, and wraps the dependency in a new Supplier, on every create
     * call.
     */
    override fun create(): Any {
        val firstSupplier = first as Supplier
        val settings = firstSupplier.get()
        val dependency = second as Dependency
        val dependencySupplier = Supplier(DependencyFactory(dependency))
        val thirdSupplier = third as Supplier
        val options = thirdSupplier.get()
        // Settings and options are cast to nullable types, so a null from either supplier is
        // passed through.
        return ExtractorSessionStore(
            settings as SettingsStore?,
            dependencySupplier,
            options as SessionOptions?,
        )
    }
}
