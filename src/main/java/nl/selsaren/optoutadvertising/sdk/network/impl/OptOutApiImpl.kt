/*
 * Implements the ad network calls as suspend functions. Each one switches to the IO dispatcher,
 * builds a URL from an Endpoint and query parameters, and passes it to the injected
 * NetworkDataRequester. Ad requests are posted as JSON and the reply is parsed as an array.
 * Consent updates are GET requests whose JSON object is mapped to a ConsentDto. Logging calls send
 * GET requests and ignore the reply.
 */
package nl.selsaren.optoutadvertising.sdk.network.impl

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.selsaren.optoutadvertising.sdk.network.Endpoint
import nl.selsaren.optoutadvertising.sdk.network.NetworkDataRequester
import nl.selsaren.optoutadvertising.sdk.network.OptOutApi
import nl.selsaren.optoutadvertising.sdk.network.UrlBuilder
import nl.selsaren.optoutadvertising.sdk.network.toAdResponseDto
import nl.selsaren.optoutadvertising.sdk.network.dto.AdRequestDto
import nl.selsaren.optoutadvertising.sdk.network.dto.AdResponseDto
import nl.selsaren.optoutadvertising.sdk.network.dto.ConsentDto
import nl.selsaren.optoutadvertising.sdk.network.dto.TcfDto
import nl.selsaren.optoutadvertising.sdk.network.dto.toJson
import nl.selsaren.optoutadvertising.sdk.utils.asIntegerString

import org.json.JSONArray
import org.json.JSONObject

class OptOutApiImpl(private val networkDataRequester: NetworkDataRequester) : OptOutApi {

    override suspend fun getAds(adRequest: AdRequestDto): List<AdResponseDto> =
        withContext(Dispatchers.IO) {
            // There are no query parameters, because the whole request travels in the POST body.
            val params: Map<String, String> = mapOf()
            val url = UrlBuilder.buildUrl(Endpoint.Advertisement, params)
            val jsonData = adRequest.toJson().toString()
            val data = networkDataRequester.postData(url, jsonData)
            // An empty body is treated as no ad. Any non-empty body must parse as a JSON array, or
            // JSONArray throws.
            if (data != "") {
                JSONArray(data).toAdResponseDto()
            } else {
                error("No ad returned")
            }
        }

    override suspend fun getJsScript(appName: String): String =
        withContext(Dispatchers.IO) {
            val params: Map<String, String> = mapOf(
                "v" to System.currentTimeMillis().toString(),
                "app" to appName,
            )
            val url = UrlBuilder.buildUrl(Endpoint.JsScript, params)
            networkDataRequester.getData(url)
        }

    override suspend fun logError(message: String) {
        withContext(Dispatchers.IO) {
            val params: Map<String, String> =
                mapOf("type" to "error", "error" to message)
            val url = UrlBuilder.buildUrl(Endpoint.Event, params)
            // The response body is discarded.
            networkDataRequester.getData(url)
        }
    }

    override suspend fun logEvent(url: String) {
        withContext(Dispatchers.IO) {
            // The caller supplies a full URL. The URL constructor throws MalformedURLException if
            // it cannot be parsed, and the response is ignored.
            networkDataRequester.getData((URL(url)))
        }
    }

    override suspend fun updateConsent(tcfDto: TcfDto): ConsentDto =
        withContext(Dispatchers.IO) {
            val params: Map<String, String> =
                mapOf("gdpr" to tcfDto.isGdprRequired.asIntegerString(), "gdpr_consent" to tcfDto.consentString)
            val url = UrlBuilder.buildUrl(Endpoint.Consent, params)
            val data = networkDataRequester.getData(url)
            // Missing keys or non-boolean values make getBoolean throw JSONException. The JSON
            // names differ from the ConsentDto fields; for example, gpsAllowed becomes
            // isLocationAllowed.
            val response = JSONObject(data)
            ConsentDto(
                idReadAllowed = response.getBoolean("idReadAllowed"),
                hasBasicConsent = response.getBoolean("basicConsent"),
                isLocationAllowed = response.getBoolean("gpsAllowed"),
            )
        }
}
