/*
 * Serializable param/value pair; either field falls back to null when missing from decoded input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zenrinia.library.model.autocomplete.ParamQueryDto")
data class ParamQueryDto(
	val param: String? = null,
	val value: String? = null
)
