package unnamed

interface HandlerFactory<H : BaseHandler, P : JwtPayloadBase> {

    fun createHandler(name: String): H
    /**
     * Returns JwtPayloadBase, not the type parameter P.
     */
    fun createProvider(name: String): JwtPayloadBase
}
