package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * An ad response [R] that enrichments (templates [T], JSON overrides, carousel limits) turn into
 * a new response.
 */
interface EnrichableAdResponse<R, T> {
    fun isExcludedProduct(): Boolean
    fun withClickOutEnrichmentData(o: T?, url: String?): R
    fun withLeadformEnrichment(o: T?, map: Map<String, String>): R
    fun withPoliticalAdDisclaimer(o: T?, map: Map<String, String>): R
    fun withMaxCarouselItems(count: Int?): R
    fun withJsonOverrides(obj: JsonObject): R
}
