/*
 * Enumerates architectural styles; Gson maps each constant by its SerializedName string, which is
 * the same string that value() returns.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class ArchitecturalStyles(private val value: String) {

    @SerializedName("CLASSIC")
    CLASSIC("CLASSIC"),

    @SerializedName("RUSTIC")
    RUSTIC("RUSTIC"),

    @SerializedName("CONTEMPORARY")
    CONTEMPORARY("CONTEMPORARY");

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Built once when the companion initialises, with one entry per constant keyed by its
         * value string.
         */
        private val CONSTANTS = HashMap<String, ArchitecturalStyles>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
