package unnamed

import be.pellatix.advertising.banner.nativerenderer.NativeTemplate
import be.pellatix.advertising.banner.nativerenderer.Product

/**
 * Resolves native ad templates for a given content type (product name).
 *
 * The flow:
 * 1. Look up the [Product] by its type name
 * 2. Pick the first of its templates whose condition groups match the given fields
 * 3. Resolve that template's name to a [NativeTemplate] by matching [NativeTemplate.name]
 */
internal class TemplateResolver2(
    val products: List<Product>,
    val templates: List<NativeTemplate>,
) {

    /**
     * Find the appropriate native template for the given content type and classification fields.
     *
     * A template matches when it has no condition groups, or when all conditions of at least
     * one group are satisfied.
     * Returns null if no matching template is found.
     */
    fun findTemplate(contentType: String, fields: Map<String, Any>): NativeTemplate? {
        // Only the first product whose type equals contentType is used; later products with the
        // same type are never consulted.
        val product = products.find { it.name == contentType }
        // Template order decides the result: the first matching rule wins. A field absent from the
        // map reaches matches() as null.
        val rule = product?.templates?.find { template ->
            template.conditions.isEmpty() || template.conditions.any { group ->
                group.all { condition -> condition.matches(fields[condition.field]) }
            }
        }
        // An unknown product and a product with no matching rule both return null here, before any
        // template name is looked up.
        val xmlName = rule?.template ?: return null
        return templates.find { it.name == xmlName }
    }

    /**
     * Tries [contentType] first, with a trailing "!" removed, and then [fallbackContentType].
     * Returns null if nothing matched.
     */
    fun findTemplateOrFallback(
        contentType: String?,
        fallbackContentType: String?,
        fields: Map<String, Any>,
    ): NativeTemplate? {
        if (contentType != null) {
            // removeSuffix drops a single trailing "!", so "a!!" is looked up as "a!".
            val template = findTemplate(
                if (contentType.endsWith("!")) contentType.removeSuffix("!") else contentType,
                fields,
            )
            if (template != null) return template
        }
        // The fallback also runs when contentType was given but matched nothing, not only when it
        // is null.
        return if (fallbackContentType != null) findTemplate(fallbackContentType, fields) else null
    }

    companion object

    object Defaults
}
