package com.zenrinia.library.model.enums

import nq.c_2
import unnamed.StringResources2 as StringResources

/**
 * labelRes is a string resource id; COUNTRY maps to the countryside string, so constant names and
 * resource names can differ.
 */
enum class SurroundingTypes(val labelRes: Int) {
    @c_2("FITTED_OUT")
    FITTED_OUT(StringResources.fitted_out),
    @c_2("CONCRETE")
    CONCRETE(StringResources.concrete),
    @c_2("MALL")
    MALL(StringResources.mall),
    @c_2("COMPARTMENTALIZED")
    COMPARTMENTALIZED(StringResources.compartmentalized),
    @c_2("COUNTRY")
    COUNTRY(StringResources.countryside),
    @c_2("ISOLATED")
    ISOLATED(StringResources.isolated),
    @c_2("NOT_FITTED_OUT")
    NOT_FITTED_OUT(StringResources.not_fitted_out),
    @c_2("LANDSCAPE")
    LANDSCAPE(StringResources.landscape),
    @c_2("SHOP_STREET")
    SHOP_STREET(StringResources.shop_street),
    @c_2("RESIDENTIAL")
    RESIDENTIAL(StringResources.residential),
    @c_2("URBAN")
    URBAN(StringResources.urban);

    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        /**
         * Exact-match lookup on the constant name. A null argument, an unknown string or a
         * lowercase variant yields null rather than throwing.
         */
        fun findByValue(value: String?) = CONSTANTS[value]

        /**
         * Must be declared before init below, because companion initializers run in source order.
         */
        val CONSTANTS = HashMap<String, SurroundingTypes>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }
    }

}
