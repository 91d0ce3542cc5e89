package nl.selsaren.optoutadvertising.sdk.network.dto

/**
 * Represents the events that should be fired in case another event happens.
 */
data class EventsDto(
    val impressions: EventEndpointDto?,
    val viewability: List<EventEndpointDto>,
    val clickThrough: EventEndpointDto?,
    val verification: List<String>
)
