package unnamed

import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.JwtToken

// The names DeveloperSettingsViewModel reads for members that stand under other names.

/** The stored token: SharedPreferencesHelper.getNewToken. */
val SharedPreferencesHelper.storedToken: Token?
    get() = getNewToken()

/** The access token of a JWT token: JwtToken.token. */
val JwtToken.jwtToken: String?
    get() = token

/** A copy with another access token ([jwtToken], stored as token) and refresh token. */
fun JwtToken.copy(jwtToken: String?, refreshToken: String?): JwtToken =
    copy(token = jwtToken, refreshToken = refreshToken)

/** This token with another JWT token: Token.withJwtToken. */
fun Token.withJwtToken(jwtToken: JwtToken): Token = Token.withJwtToken(this, jwtToken)

/** The preferences of the holder: PreferencesHolder.prefs. */
internal val PreferencesHolder.sharedPreferences
    get() = prefs
