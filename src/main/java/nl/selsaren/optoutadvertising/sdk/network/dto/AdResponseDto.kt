package nl.selsaren.optoutadvertising.sdk.network.dto

/**
 * Data class for an advertisement.
 */
data class AdResponseDto(
    val id: String,
    val adSlot: String,
    val width: Int,
    val height: Int,
    val ad: String,
    val creativeId: String,
    val meta: MetaDto,
    val optOutExt: OptOutExtDto,
    val cpm: Double?,
    val currency: String?
)
