package nl.selsaren.optoutadvertising.sdk.network.dto

/**
 * Data class for advertisement metadata on [AdResponseDto].
 *
 * @property networkId: the advertisement network id
 * @property networkName: the advertisement network name
 * @property agencyId: the advertisement agency id
 * @property agencyName: the advertisement agency name
 * @property advertiserId: the advertiser id
 * @property advertiserName: the advertiser name
 * @property advertiserDomains: the advertiser's domains
 */
data class MetaDto(
    val networkId: String,
    val networkName: String,
    val agencyId: String,
    val agencyName: String,
    val advertiserId: String,
    val advertiserName: String,
    val advertiserDomains: List<String>
)
