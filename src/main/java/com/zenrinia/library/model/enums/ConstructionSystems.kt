/*
 * Enumerates construction systems; Gson, value() and toString() all use the same uppercase string
 * for each constant.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class ConstructionSystems(private val value: String) {

    @SerializedName("TRADITIONAL_CONSTRUCTION")
    TRADITIONAL_CONSTRUCTION("TRADITIONAL_CONSTRUCTION"),

    @SerializedName("PREFABRICATED")
    PREFABRICATED("PREFABRICATED"),

    @SerializedName("METAL_FRAME")
    METAL_FRAME("METAL_FRAME"),

    @SerializedName("WOOD_FRAME")
    WOOD_FRAME("WOOD_FRAME"),

    @SerializedName("MASSIVE_WOOD")
    MASSIVE_WOOD("MASSIVE_WOOD");

    /**
     * Gives the wire string, for example "WOOD_FRAME", so the constant can be concatenated
     * directly into text.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Populated in init with every constant keyed by its value.
         */
        private val CONSTANTS = HashMap<String, ConstructionSystems>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
