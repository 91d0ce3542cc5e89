/*
 * Turns ad markup into a single-line base64 string, where every 3 UTF-8 bytes become 4 characters,
 * padded at the end.
 */
package nl.selsaren.optoutadvertising.sdk.usecase

import android.util.Base64

/**
 * Encodes ad markup as base64 (UTF-8, no line breaks), for WebView.loadData with the "base64"
 * encoding.
 */
internal class Base64EncodeUseCase {
    operator fun invoke(content: String): String =
        Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
