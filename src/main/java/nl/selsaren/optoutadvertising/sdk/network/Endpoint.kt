/*
 * Each constant's path is appended to the base URL, so Advertisement becomes base/ads.
 */
package nl.selsaren.optoutadvertising.sdk.network

/**
 * The ad server's endpoints, as paths under [UrlBuilder.baseUrl].
 */
enum class Endpoint(val path: String) {
    Advertisement("ads"),
    JsScript("js"),
    Event("event"),
    Consent("consent"),
}
