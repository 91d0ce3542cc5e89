/*
 * Pairs a template string with nested lists of conditions; omitted conditions decode as an empty
 * list.
 */
package be.pellatix.advertising.banner.nativerenderer

import be.pellatix.advertising.banner.base.model.Condition
import kotlinx.serialization.Serializable

@Serializable
data class Template(
    val template: String,
    val conditions: List<List<Condition>> = emptyList(),
)
