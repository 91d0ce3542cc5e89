/*
 * Puts the ad server behind DTO-typed suspend calls, so callers never handle URLs or JSON.
 * Failures arrive as thrown exceptions rather than Result values, so each caller must catch them.
 */
package nl.selsaren.optoutadvertising.sdk.network

import nl.selsaren.optoutadvertising.sdk.network.dto.AdRequestDto
import nl.selsaren.optoutadvertising.sdk.network.dto.AdResponseDto
import nl.selsaren.optoutadvertising.sdk.network.dto.ConsentDto
import nl.selsaren.optoutadvertising.sdk.network.dto.TcfDto

/**
 * The ad server's calls. Each one throws on a failed request.
 */
interface OptOutApi {
    suspend fun getAds(adRequest: AdRequestDto): List<AdResponseDto>
    suspend fun getJsScript(appName: String): String
    suspend fun logError(message: String)
    suspend fun logEvent(url: String)
    suspend fun updateConsent(tcfDto: TcfDto): ConsentDto
}
