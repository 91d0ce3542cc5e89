/*
 * Callback pair through which loadAd reports one ad request's outcome back to its caller.
 */
package nl.selsaren.optoutadvertising.sdk.model

/**
 * Receives the outcome of one ad request: exactly one of the two calls is made.
 */
interface AdResultHandler {
    fun onSuccess(response: AdResponse)
    fun onFailure(e: Throwable)
}
