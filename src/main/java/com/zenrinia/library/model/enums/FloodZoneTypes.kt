/*
 * Defines the flood zone categories, each pairing a wire string with a label string resource. Gson
 * reads and writes entries through the SerializedName annotations. The companion builds a map from
 * wire string to entry once, so fromValue can parse the same text outside Gson. toString and
 * value() both hand that text back.
 */
package com.zenrinia.library.model.enums

import unnamed.StringResources2 as StringResources
import com.google.gson.annotations.SerializedName

enum class FloodZoneTypes(
    private val value: String,
    val labelRes: Int
) {
    /**
     * The SerializedName string, the constructor value and the entry name are all identical, so
     * serialization and fromValue agree on the same text.
     */
    @SerializedName("RECOGNIZED_FLOOD_ZONE")
    RECOGNIZED_FLOOD_ZONE("RECOGNIZED_FLOOD_ZONE", StringResources.recognized_flood_zone),
    @SerializedName("RECOGNIZED_N_CIRCUMSCRIBED_FLOOD_ZONE")
    RECOGNIZED_N_CIRCUMSCRIBED_FLOOD_ZONE(
        "RECOGNIZED_N_CIRCUMSCRIBED_FLOOD_ZONE",
        StringResources.recognized_n_circumscribed_flood_zone
    ),
    @SerializedName("RECOGNIZED_N_CIRCUMSCRIBED_WATERSIDE_FLOOD_ZONE")
    RECOGNIZED_N_CIRCUMSCRIBED_WATERSIDE_FLOOD_ZONE(
        "RECOGNIZED_N_CIRCUMSCRIBED_WATERSIDE_FLOOD_ZONE",
        StringResources.recognized_n_circumscribed_waterside_flood_zone
    ),
    @SerializedName("POSSIBLE_FLOOD_ZONE")
    POSSIBLE_FLOOD_ZONE("POSSIBLE_FLOOD_ZONE", StringResources.possible_flood_zone),
    @SerializedName("POSSIBLE_N_CIRCUMSCRIBED_FLOOD_ZONE")
    POSSIBLE_N_CIRCUMSCRIBED_FLOOD_ZONE(
        "POSSIBLE_N_CIRCUMSCRIBED_FLOOD_ZONE",
        StringResources.possible_n_circumscribed_flood_zone
    ),
    /**
     * This entry and CIRCUMSCRIBED_WATERSIDE_ZONE have no FLOOD in the annotation, the value or
     * the name, so lookups must use exactly this text.
     */
    @SerializedName("POSSIBLE_N_CIRCUMSCRIBED_WATERSIDE_ZONE")
    POSSIBLE_N_CIRCUMSCRIBED_WATERSIDE_ZONE(
        "POSSIBLE_N_CIRCUMSCRIBED_WATERSIDE_ZONE",
        StringResources.possible_n_circumscribed_waterside_zone
    ),
    @SerializedName("CIRCUMSCRIBED_FLOOD_ZONE")
    CIRCUMSCRIBED_FLOOD_ZONE("CIRCUMSCRIBED_FLOOD_ZONE", StringResources.circumscribed_flood_zone),
    @SerializedName("CIRCUMSCRIBED_WATERSIDE_ZONE")
    CIRCUMSCRIBED_WATERSIDE_ZONE(
        "CIRCUMSCRIBED_WATERSIDE_ZONE",
        StringResources.circumscribed_waterside_zone
    ),
    @SerializedName("NON_FLOOD_ZONE")
    NON_FLOOD_ZONE("NON_FLOOD_ZONE", StringResources.non_flood_zone);

    companion object {

        /**
         * The map is keyed by each entry's value. The companion init fills it on first access to
         * the companion, and all enum entries exist by then.
         */
        val CONSTANTS = HashMap<String, FloodZoneTypes>()

        init {
            for (c in FloodZoneTypes.values()) {
                CONSTANTS[c.value] = c
            }
        }

        /**
         * Matching is exact and case-sensitive with no trimming: "NON_FLOOD_ZONE" gives
         * NON_FLOOD_ZONE, while "non_flood_zone" or an empty string gives null.
         */
        fun fromValue(value: String): FloodZoneTypes? {
            return CONSTANTS[value]
        }
    }

    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }
}
