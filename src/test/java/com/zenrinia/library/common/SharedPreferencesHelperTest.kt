/*
 * Checks that saveTokenFrom stores a JwtToken and that getNewToken returns it with the JWT's
 * middle part decoded as the payload. A token that doesn't decode is still stored as it was given,
 * with a null payload.
 */
package com.zenrinia.library.common

import android.util.Base64
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.model.JwtToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ManifestProvidersTestRunner::class)
class SharedPreferencesHelperTest {

    /**
     * Encodes one part the way a JWT does: URL-safe base64 with no padding and no line breaks.
     */
    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    @Test
    fun savedTokenKeepsTheDecodedJwtPayload() {
        // Header, payload and a signature, joined by dots; the signature is arbitrary because only
        // the payload is read.
        val jwt = part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"iss":"listings","id":"42"}""") + ".sig"

        SharedPreferencesHelper.saveTokenFrom(JwtToken("Bearer", jwt, "refresh"))

        val token = SharedPreferencesHelper.getNewToken()!!
        assertEquals(jwt, token.jwtToken?.token)
        // The id comes from the decoded payload's "id" field.
        assertEquals("42", token.jwtPayload?.id)
    }

    @Test
    fun undecodableJwtIsKeptWithoutPayload() {
        SharedPreferencesHelper.saveTokenFrom(JwtToken("Bearer", "not-a-jwt", "refresh"))

        val token = SharedPreferencesHelper.getNewToken()!!
        assertEquals("not-a-jwt", token.jwtToken?.token)
        assertNull(token.jwtPayload)
    }
}
