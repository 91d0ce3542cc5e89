/*
 * Pairs an optional template of any type with an optional product string.
 */
package unnamed

data class ClickOutEnrichmentData<TemplateModel>(
    val template: TemplateModel?,
    val product: String?,
)
