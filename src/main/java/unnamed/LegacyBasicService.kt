/*
 * Immutable value type that groups a service's descriptive data: string lists, nested
 * distribution, company and URL objects, and flags for storage and display.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

/**
 * As a data class, equality and hashCode cover all twenty properties. Only six of them are
 * nullable: disableLegalBasis, cookieMaxAgeSeconds, usesNonCookieAccess,
 * deviceStorageDisclosureUrl, deviceStorage and dpsDisplayFormat.
 */
internal data class LegacyBasicService(
    val dataCollected: List<String>,
    val dataDistribution: DataDistribution,
    val dataPurposes: List<String>,
    val dataRecipients: List<String>,
    val serviceDescription: String,
    val id: String,
    val legalBasis: List<String>,
    val name: String,
    val disableLegalBasis: Boolean?,
    val processingCompany: ProcessingCompany,
    val retentionPeriodDescription: String,
    val technologiesUsed: List<String>,
    val urls: LegacyUrls,
    val version: String,
    val cookieMaxAgeSeconds: Long?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val deviceStorage: ConsentDisclosureObject?,
    val dpsDisplayFormat: String?,
    val isHidden: Boolean
)
