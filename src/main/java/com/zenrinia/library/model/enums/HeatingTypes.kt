package com.zenrinia.library.model.enums

import unnamed.StringResources2 as StringResources
import serialization.JsonName

/**
 * Maps the wire string for a heating type to its display label resource.
 */
enum class HeatingTypes(private val value: String, val labelRes: Int) {
    @JsonName("CARBON") CARBON("CARBON", StringResources.carbon),
    @JsonName("ELECTRIC") ELECTRIC("ELECTRIC", StringResources.electric),
    @JsonName("FUELOIL") FUELOIL("FUELOIL", StringResources.fueloil),
    @JsonName("GAS") GAS("GAS", StringResources.gas),
    @JsonName("PELLET") PELLET("PELLET", StringResources.pellet),
    @JsonName("SOLAR") SOLAR("SOLAR", StringResources.solar),
    @JsonName("WOOD") WOOD("WOOD", StringResources.wood);

    companion object {

        /**
         * This companion builds CONSTANTS but exposes no accessor, so the map has no use outside
         * this class.
         */
        private val CONSTANTS = HashMap<String, HeatingTypes>()

        init {
            for (c in HeatingTypes.values()) {
                CONSTANTS[c.value] = c
            }
        }

    }

    /**
     * Returns the wire string, which here equals the entry name.
     */
    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }
}
