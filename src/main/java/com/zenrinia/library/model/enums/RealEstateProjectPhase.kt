/*
 * Lists the three project phases a real-estate listing can be in, and Gson reads and writes each
 * one as its exact constant name.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class RealEstateProjectPhase {
    @SerializedName("PHASE_1")
    PHASE_1,
    @SerializedName("PHASE_2")
    PHASE_2,
    @SerializedName("PHASE_3")
    PHASE_3;

    /**
     * Returns the constant name, so PHASE_2 gives "PHASE_2", the same string Gson uses.
     */
    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        private val CONSTANTS = HashMap<String, RealEstateProjectPhase>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }

}
