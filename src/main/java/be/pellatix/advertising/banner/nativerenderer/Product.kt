/*
 * Names a product and its templates, and an absent templates field decodes as an empty list.
 */
package be.pellatix.advertising.banner.nativerenderer

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val name: String,

    val templates: List<Template> = emptyList()
)
