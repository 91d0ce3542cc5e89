/*
 * Creates a handle only for supported service sources. Any other source yields null.
 */
package unnamed

class DefaultServiceProvider : ServiceProvider {
    override fun provide(source: ServiceSource): ServiceHandle? {
        if (source !is SupportedServiceSource) return null
        return ServiceHandle(source)
    }
}
