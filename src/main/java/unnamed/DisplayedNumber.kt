/*
 * Serializable phone number entry with optional category and number type; fields default to null,
 * and isFallback defaults to false.
 */
package unnamed

public data class DisplayedNumber(
    @SerializedKey("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedKey("category")
    val category: NumberCategory? = null,

    @SerializedKey("numberType")
    val numberType: NumberType? = null,

    @SerializedKey("isFallback")
    val isFallback: Boolean = false,
)
