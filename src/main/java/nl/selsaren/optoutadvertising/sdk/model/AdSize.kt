package nl.selsaren.optoutadvertising.sdk.model

/**
 * The size of an ad creative in CSS pixels, as the ad server reports it.
 */
data class AdSize(
    val width: Int,
    val height: Int,
)
