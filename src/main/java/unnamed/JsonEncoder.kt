/*
 * Encodes a value into a JsonElement; the encoder's callback stores its output in result, which is
 * then returned.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

fun <T> encodeToJsonElement(
	json: JsonFormat,
	value: T,
	serializer: ValueSerializer<in T>,
): JsonElement {
	// If the callback never runs during encode, reading this throws
	// UninitializedPropertyAccessException.
	lateinit var result: JsonElement
	val encoder = JsonElementEncoder(json) { result = it }
	encoder.encode(serializer, value)
	return result
}
