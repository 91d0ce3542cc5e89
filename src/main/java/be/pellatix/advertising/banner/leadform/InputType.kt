/*
 * Enumerates five input kinds, each serialized as a lowercase string.
 */
package be.pellatix.advertising.banner.leadform

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InputType {
    /**
     * Decoding accepts only these exact lowercase names, not the constant names.
     */
    @SerialName("email")
    EMAIL,
    @SerialName("phone")
    PHONE,
    @SerialName("name")
    NAME,
    @SerialName("age")
    AGE,
    @SerialName("text")
    TEXT,
}
