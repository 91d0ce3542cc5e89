/*
 * Pairs two CounterStore suppliers, each defaulting to one built with 0.
 */
package unnamed

class DataPair(
        val primaryStore: Supplier<CounterStore> = PrimaryStoreSupplier(0),

        val secondaryStore: Supplier<CounterStore> = SecondaryStoreSupplier(0)
)
