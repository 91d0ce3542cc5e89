/*
 * Each with-method returns an R, so a caller applies enrichments one after another on the returned
 * value; isExcludedProduct is the only query.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * An ad response [R] that enrichments (templates [T], JSON overrides, carousel limits) turn into
 * a new response.
 */
interface EnrichableAdResponse<R, T> {
    fun isExcludedProduct(): Boolean
    fun withClickOutEnrichmentData(template: T?, url: String?): R
    fun withLeadformEnrichment(template: T?, map: Map<String, String>): R
    fun withPoliticalAdDisclaimer(template: T?, map: Map<String, String>): R
    fun withMaxCarouselItems(count: Int?): R
    fun withJsonOverrides(overrides: JsonObject): R
}
