/*
 * Provides the value of a Lazy2 built from supplier and ignores factory.
 */
package unnamed

class LazyValue2<T>(supplier: Supplier2<T>) : ValueProvider<T> {
    val lazy = Lazy2(supplier)

    override fun provide(factory: BindingBuilderFactory): T {
        return lazy.value
    }
}
