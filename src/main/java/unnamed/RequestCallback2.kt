/*
 * Callback with two hooks, onRequest and onResult, each given a ConfigurableSupplier.
 */
package unnamed

interface RequestCallback2 {
    fun onResult(supplier: ConfigurableSupplier)

    fun onRequest(supplier: ConfigurableSupplier)
}
