/*
 * Lists sewer connection states, each with a label resource. A name-keyed map, filled when the
 * companion loads, lets a raw string be turned back into a constant.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources

enum class SewerConnections(val labelRes: Int) {
    @SerializedName("CONNECTED")
    CONNECTED(StringResources.connected),
    @SerializedName("CAN_BE_CONNECTED")
    CAN_BE_CONNECTED(StringResources.can_be_connected),
    @SerializedName("NOT_CONNECTED")
    NOT_CONNECTED(StringResources.not_connected),
    @SerializedName("CANNOT_BE_CONNECTED")
    CANNOT_BE_CONNECTED(StringResources.cannot_be_connected);

    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        /**
         * Matches only the exact, case-sensitive constant name. A null argument, "connected" or
         * any unknown string gives null instead of throwing as valueOf would.
         */
        fun findByValue(value: String?) = CONSTANTS[value]

        val CONSTANTS = HashMap<String, SewerConnections>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }
    }
}
