/*
 * Defines the kitchen fit-out kinds, each with its wire string and a label string resource. Gson
 * maps JSON text through the SerializedName annotations. The companion indexes every entry by that
 * text, so fromValue can parse it back, and toString and value() return it unchanged.
 */
package com.zenrinia.library.model.enums

import unnamed.StringResources2 as StringResources
import com.google.gson.annotations.SerializedName

enum class KitchenType(private val value: String, val labelRes: Int) {
    @SerializedName("USA_INSTALLED")
    USA_INSTALLED("USA_INSTALLED", StringResources.usa_installed),
    @SerializedName("USA_UNINSTALLED")
    USA_UNINSTALLED("USA_UNINSTALLED", StringResources.usa_uninstalled),
    @SerializedName("USA_SEMI_EQUIPPED")
    USA_SEMI_EQUIPPED("USA_SEMI_EQUIPPED", StringResources.usa_semi_equipped),
    @SerializedName("USA_HYPER_EQUIPPED")
    USA_HYPER_EQUIPPED("USA_HYPER_EQUIPPED", StringResources.usa_hyper_equipped),
    @SerializedName("INSTALLED")
    INSTALLED("INSTALLED", StringResources.installed),
    @SerializedName("SEMI_EQUIPPED")
    SEMI_EQUIPPED("SEMI_EQUIPPED", StringResources.semi_equipped),
    @SerializedName("HYPER_EQUIPPED")
    HYPER_EQUIPPED("HYPER_EQUIPPED", StringResources.hyper_equipped),
    /**
     * The label resource here is named uninstalled, which differs from the entry name
     * NOT_INSTALLED. It is also a separate entry from USA_UNINSTALLED.
     */
    @SerializedName("NOT_INSTALLED")
    NOT_INSTALLED("NOT_INSTALLED", StringResources.uninstalled);

    companion object {

        val CONSTANTS = HashMap<String, KitchenType>()

        init {
            for (c in KitchenType.values()) {
                CONSTANTS[c.value] = c
            }
        }

        /**
         * The lookup is exact: "NOT_INSTALLED" gives NOT_INSTALLED, while "UNINSTALLED" gives null
         * because no value has that text.
         */
        fun fromValue(value: String): KitchenType? {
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
