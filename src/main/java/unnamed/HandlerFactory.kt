package unnamed

interface HandlerFactory<H : BaseHandler, P : BaseProvider> {

    fun createHandler(name: String): H
    /**
     * Returns BaseProvider, not the type parameter P.
     */
    fun createProvider(name: String): BaseProvider
}
