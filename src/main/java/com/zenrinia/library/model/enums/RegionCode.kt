package com.zenrinia.library.model.enums

import nq.c_2
import unnamed.StringResources2 as StringResources

/**
 * labelRes holds a string resource id for each region, not the display text itself.
 */
enum class RegionCode(val labelRes: Int) {
    @c_2("BRUSSELS")
    BRUSSELS(StringResources.brussels),
    @c_2("FLANDERS")
    FLANDERS(StringResources.flanders),
    @c_2("WALLONIE")
    WALLONIE(StringResources.wallonia),
    @c_2("ABROAD")
    ABROAD(StringResources.abroad);

    fun value(): String {
        return name
    }

    /**
     * Returns name rather than the label, so interpolating a region gives its code, not localized
     * text.
     */
    override fun toString(): String = name

    companion object {
        private val CONSTANTS = HashMap<String, RegionCode>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

    }
}
