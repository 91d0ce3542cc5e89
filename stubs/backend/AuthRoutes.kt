// Stands in for the session side of the app's user API (session renewal, reset-link sessions), which can't be had: part of the local backend.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Sessions of [LocalBackend]: each session's refresh token, and the one-use JWTs that a
 * password-reset link carries. `POST users/sessions/renewals` trades either for a new session.
 */
class AuthRoutes internal constructor(private val backend: LocalBackend) {

    /** How long the JWTs issued from now on stay valid. */
    @Volatile
    var lifetimeSeconds: Long = 3600

    private val refreshTokens = ConcurrentHashMap<String, Int>()
    private val usedResetTokens = ConcurrentHashMap.newKeySet<String>()

    /** A new refresh token for the user's session. */
    internal fun refreshTokenFor(user: LocalBackend.User): String {
        val token = backend.randomToken()
        refreshTokens[token] = user.id
        return token
    }

    /** The JWT of a reset link: signed by the backend, for this user, valid for an hour. */
    internal fun resetTokenFor(user: LocalBackend.User): String {
        val now = System.currentTimeMillis() / 1000
        val header = backend.encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = JsonObject().apply {
            addProperty("sub", user.id.toString())
            addProperty("id", user.id.toString())
            addProperty("purpose", "password-reset")
            addProperty("iat", now)
            addProperty("exp", now + 3600)
        }
        val unsigned = header + "." + backend.encode(payload.toString().toByteArray())
        return unsigned + "." + backend.encode(backend.sign(unsigned))
    }

    /**
     * A renewal: body `{"token": ...}` holding a refresh token (used up, the new session gets its
     * own) or an unused, unexpired reset-link JWT; 401 for anything else.
     */
    internal fun renew(body: String): JsonObject {
        val token = JsonParser.parseString(body).asJsonObject.get("token")?.asString
            ?: throw LocalBackend.HttpError(400, "token missing")
        val userId = refreshTokens.remove(token) ?: resetLinkUser(token)
            ?: throw LocalBackend.HttpError(401, "Unknown or used token")
        val user = backend.users[userId] ?: throw LocalBackend.HttpError(401, "Unknown user")
        return backend.jwtFor(user)
    }

    private fun resetLinkUser(token: String): Int? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        if (backend.encode(backend.sign(parts[0] + "." + parts[1])) != parts[2]) return null
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (payload.get("purpose")?.asString != "password-reset") return null
        if (payload.get("exp").asLong < System.currentTimeMillis() / 1000) return null
        if (!usedResetTokens.add(token)) return null
        return payload.get("sub").asString.toInt()
    }
}
