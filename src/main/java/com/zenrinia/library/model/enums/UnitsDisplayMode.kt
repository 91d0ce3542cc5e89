/*
 * Chooses between a detailed and a standard way of showing units, and Gson maps each choice to its
 * constant name.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class UnitsDisplayMode {
    @SerializedName("DETAILED")
    DETAILED,
    @SerializedName("STANDARD")
    STANDARD;

    fun value(): String = name

    override fun toString(): String = name

    companion object {
        private val CONSTANTS = HashMap<String, UnitsDisplayMode>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }
}
