/*
 * Defines the heating energy sources, each carrying its wire string and a label string resource.
 * Gson maps JSON text through the SerializedName annotations, and toString and value() return the
 * same wire string. The companion fills a private map from wire string to entry when it is first
 * touched.
 */
package com.zenrinia.library.model.enums

import unnamed.StringResources2 as StringResources
import com.google.gson.annotations.SerializedName

enum class HeatingTypes(private val value: String, val labelRes: Int) {
    @SerializedName("CARBON") CARBON("CARBON", StringResources.carbon),
    @SerializedName("ELECTRIC") ELECTRIC("ELECTRIC", StringResources.electric),
    @SerializedName("FUELOIL") FUELOIL("FUELOIL", StringResources.fueloil),
    @SerializedName("GAS") GAS("GAS", StringResources.gas),
    @SerializedName("PELLET") PELLET("PELLET", StringResources.pellet),
    @SerializedName("SOLAR") SOLAR("SOLAR", StringResources.solar),
    @SerializedName("WOOD") WOOD("WOOD", StringResources.wood);

    companion object {

        /**
         * The map is private and keyed by value, so only code inside the companion can look
         * entries up through it.
         */
        private val CONSTANTS = HashMap<String, HeatingTypes>()

        init {
            for (c in HeatingTypes.values()) {
                CONSTANTS[c.value] = c
            }
        }

    }

    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }
}
