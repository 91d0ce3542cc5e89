/*
 * Immutable description of one field: name, type, bit width, optional array length and optional
 * default.
 */
package unnamed

import java.io.Serializable

data class FieldDefinition(
    val name: String,
    val type: FieldType,
    val numBits: Int,
    val arrayLength: Int?,
    val defaultValue: Serializable?,
)
