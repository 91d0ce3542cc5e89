/*
 * Serializable autocomplete category: a type label and its results, both nullable.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixes the serialized type name regardless of this class's package.
 */
@Serializable
@SerialName("com.zenrinia.library.model.autocomplete.AutoCompleteCategoryDto")
data class AutoCompleteCategoryDto(
    val type: String? = null,
    val results: List<AutoCompleteResultDto>? = null
)
