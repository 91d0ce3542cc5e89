package nl.selsaren.optoutadvertising.sdk.model

/**
 * Ad categories the user rejected.
 */
data class Rejections(val gambling: Boolean = false)
