package nl.selsaren.optoutadvertising.sdk.network.dto

/**
 * Represents the endpoint to be used to register a viewability, impression or click-through event.
 */
data class EventEndpointDto(
    val url: String,
    val triggerThreshold: Int?
)
