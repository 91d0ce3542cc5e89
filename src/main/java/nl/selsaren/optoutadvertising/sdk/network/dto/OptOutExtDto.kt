/*
 * Immutable holder of per-ad flags, tags, native key-value data and nullable events.
 */
package nl.selsaren.optoutadvertising.sdk.network.dto

data class OptOutExtDto(
    val noSafeFrame: Boolean,
    val tags: List<String>,
    val noScaling: Boolean,
    val nativeData: Map<String, String>,
    val events: EventsDto?
)
