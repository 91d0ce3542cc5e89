/*
 * Ties each oil tank certificate state to its wire string and a label resource. Gson reads and
 * writes the SerializedName strings, and fromValue resolves a raw string through a map that the
 * companion builds once from every constant.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources
import com.zenrinia.immoweb.R

public enum class OilTankCertificateStatus(private val value: String, public val labelRes: Int) {
    @SerializedName("YES")
    YES("YES", R.string.yes),
    @SerializedName("YES_CONFORM")
    YES_CONFORM("YES_CONFORM", StringResources.yes_conform),
    @SerializedName("YES_NOT_CONFORM")
    YES_NOT_CONFORM("YES_NOT_CONFORM", StringResources.yes_not_conform),
    @SerializedName("NO")
    NO("NO", R.string.no),
    @SerializedName("NOT_SPECIFIED")
    NOT_SPECIFIED("NOT_SPECIFIED",StringResources.not_specified);

    public override fun toString(): String = value

    public fun value(): String = value

    public companion object {
        private val CONSTANTS: HashMap<String, OilTankCertificateStatus> = HashMap()

        public fun fromValue(value: String?): OilTankCertificateStatus? = CONSTANTS[value]

        init {
            for (c in values()) {
                // The keys are the stored wire strings, so fromValue("NO") returns NO, while a
                // null or unknown string returns null.
                CONSTANTS[c.value] = c
            }
        }
    }
}
