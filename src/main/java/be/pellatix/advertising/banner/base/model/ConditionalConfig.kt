/*
 * Models one JSON change record, where the "kind" field picks the subclass: "E" Edit, "N" New, "D"
 * Deletion, "A" ArrayChange. ArrayChange nests another record as its item, so records can recurse.
 */
package be.pellatix.advertising.banner.base.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * For example, {"kind":"N","path":["a"],"rhs":1} decodes to New with rhs 1.
 */
@Serializable
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("kind")
sealed class ConditionalConfig : Parcelable {
    /**
     * Each step is a JSON primitive, so a path can mix strings and numbers.
     */
    abstract val path: List<JsonPrimitive>

    // Only the type survives parcelling; path and values fall back to their defaults.
    @Serializable
    @SerialName("E")
    @Parcelize
    data class Edit(
        @IgnoredOnParcel
        override val path: List<JsonPrimitive> = emptyList(),
        @IgnoredOnParcel
        val lhs: JsonElement? = null,
        @IgnoredOnParcel
        val rhs: JsonElement? = null,
    ) : ConditionalConfig()

    /**
     * Carries only rhs, with no lhs.
     */
    @Serializable
    @SerialName("N")
    @Parcelize
    data class New(
        @IgnoredOnParcel
        override val path: List<JsonPrimitive> = emptyList(),
        @IgnoredOnParcel
        val rhs: JsonElement? = null,
    ) : ConditionalConfig()

    /**
     * Carries only lhs, with no rhs.
     */
    @Serializable
    @SerialName("D")
    @Parcelize
    data class Deletion(
        @IgnoredOnParcel
        override val path: List<JsonPrimitive> = emptyList(),
        @IgnoredOnParcel
        val lhs: JsonElement? = null,
    ) : ConditionalConfig()

    @Serializable
    @SerialName("A")
    @Parcelize
    data class ArrayChange(
        @IgnoredOnParcel
        override val path: List<JsonPrimitive> = emptyList(),
        val item: ConditionalConfig?,
        val index: Float?,
    ) : ConditionalConfig()
}
