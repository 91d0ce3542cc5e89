/*
 * Describes the kind of surroundings a property sits in, with eleven constants that each carry a
 * label resource. It also provides a lookup from a raw string to its constant, backed by a map
 * keyed by constant name.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources

enum class SurroundingTypes(val labelRes: Int) {
    @SerializedName("FITTED_OUT")
    FITTED_OUT(StringResources.fitted_out),
    @SerializedName("CONCRETE")
    CONCRETE(StringResources.concrete),
    @SerializedName("MALL")
    MALL(StringResources.mall),
    @SerializedName("COMPARTMENTALIZED")
    COMPARTMENTALIZED(StringResources.compartmentalized),
    /**
     * The annotation fixes the JSON string, but value() and findByValue use the constant name.
     * Both must stay COUNTRY for the two paths to agree, even though the label is countryside.
     */
    @SerializedName("COUNTRY")
    COUNTRY(StringResources.countryside),
    @SerializedName("ISOLATED")
    ISOLATED(StringResources.isolated),
    @SerializedName("NOT_FITTED_OUT")
    NOT_FITTED_OUT(StringResources.not_fitted_out),
    @SerializedName("LANDSCAPE")
    LANDSCAPE(StringResources.landscape),
    @SerializedName("SHOP_STREET")
    SHOP_STREET(StringResources.shop_street),
    @SerializedName("RESIDENTIAL")
    RESIDENTIAL(StringResources.residential),
    @SerializedName("URBAN")
    URBAN(StringResources.urban);

    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        /**
         * Returns null for a null or unknown key. Keys are exact names, so "URBAN" matches and
         * "Urban" does not.
         */
        fun findByValue(value: String?) = CONSTANTS[value]

        val CONSTANTS = HashMap<String, SurroundingTypes>()

        /**
         * Runs once when the companion is first used; CONSTANTS is declared above this block, so
         * it already exists when the loop fills it.
         */
        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }
    }

}
