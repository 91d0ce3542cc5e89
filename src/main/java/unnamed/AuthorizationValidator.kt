/*
 * Decides whether a token string carries any authorization statement with status "VALIDATED". It
 * hands the string, the shared parser and the URL-safe Base64 decoder to JwtReader.read, then
 * walks the payload's authorization statements.
 */
package unnamed

import com.google.gson.Gson
import com.zenrinia.library.model.JwtPayload

object AuthorizationValidator {
    @JvmField
    val gson: Gson = GsonOptions().create()

    @JvmField
    val parser: AuthorizationJsonParser = AuthorizationJsonParser()

    @JvmField
    val decoder: Base64Decoder = Base64Decoder()

    @JvmStatic
    fun isValidated(content: String): Boolean {
        val decoded = JwtReader.read(content, parser, decoder)
        (decoded?.payload as JwtPayload?)
            ?.authorizations
            ?.statements
            ?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                // Returns on the first match. Null statements are skipped, and a null result, null
                // payload or empty list all fall through to false.
                if (it?.status == "VALIDATED")
                    return true
            }
        return false
    }
}
