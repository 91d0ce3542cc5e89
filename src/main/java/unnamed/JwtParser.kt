/*
 * Turns decoded header and payload JSON text into typed objects for JwtReader.
 */
package unnamed

interface JwtParser<H : JwtHeader, P : JwtPayloadBase> {

    fun parseHeader(name: String): H
    /**
     * Returns JwtPayloadBase, not the type parameter P.
     */
    fun parsePayload(name: String): JwtPayloadBase
}
