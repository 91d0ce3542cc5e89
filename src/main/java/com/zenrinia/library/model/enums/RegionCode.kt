/*
 * Lists the regions a listing can belong to, and ties each region to a string resource id for its
 * display label. Gson maps JSON strings such as "WALLONIE" to these constants by name.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources

enum class RegionCode(val labelRes: Int) {
    @SerializedName("BRUSSELS")
    BRUSSELS(StringResources.brussels),
    @SerializedName("FLANDERS")
    FLANDERS(StringResources.flanders),
    /**
     * Both the serialized string and the constant name are WALLONIE, and only the label resource
     * uses the spelling wallonia.
     */
    @SerializedName("WALLONIE")
    WALLONIE(StringResources.wallonia),
    @SerializedName("ABROAD")
    ABROAD(StringResources.abroad);

    fun value(): String {
        return name
    }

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
