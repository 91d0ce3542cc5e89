/*
 * Enumerates seller categories exchanged as strings. Gson reads and writes each constant by its
 * SerializedName, while toString and value() return the constructor string. A companion map
 * indexes the constants by that same string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each constant's value equals both its name and its SerializedName, so renaming a constant alone does
 * not change the wire format. Spellings such as INSURANCE_BROOKER are wire values and must stay
 * exactly as they are.
 */
enum class SellerType(private val value: String) {
    /**
     * Gson matches the SerializedName, not the constant name, and reading an unknown string yields
     * no constant.
     */
    @SerializedName("AGENCY")
    AGENCY("AGENCY"),

    @SerializedName("REAL_ESTATE_AGENCY")
    REAL_ESTATE_AGENCY("REAL_ESTATE_AGENCY"),

    @SerializedName("AGENCY_PAYING_WITH_OGONE")
    AGENCY_PAYING_WITH_OGONE("AGENCY_PAYING_WITH_OGONE"),

    @SerializedName("PREPAID_AGENCY")
    PREPAID_AGENCY("PREPAID_AGENCY"),

    @SerializedName("HOLIDAY_AGENCY")
    HOLIDAY_AGENCY("HOLIDAY_AGENCY"),

    @SerializedName("REAL_ESTATE_AGENT")
    REAL_ESTATE_AGENT("REAL_ESTATE_AGENT"),

    @SerializedName("INSURANCE_BROOKER")
    INSURANCE_BROOKER("INSURANCE_BROOKER"),

    @SerializedName("CERTIGO")
    CERTIGO("CERTIGO"),

    @SerializedName("DETACHED_HOUSE_BUILDERS")
    DETACHED_HOUSE_BUILDERS("DETACHED_HOUSE_BUILDERS"),

    @SerializedName("MOVERS")
    MOVERS("MOVERS"),

    @SerializedName("GENERAL_ENTREPRENEUR")
    GENERAL_ENTREPRENEUR("GENERAL_ENTREPRENEUR"),

    @SerializedName("EXPERT")
    EXPERT("EXPERT"),

    @SerializedName("CUSTOMER_INVOICE")
    CUSTOMER_INVOICE("CUSTOMER_INVOICE"),

    @SerializedName("SURVEYOR")
    SURVEYOR("SURVEYOR"),

    @SerializedName("SELF_EMPLOYED")
    SELF_EMPLOYED("SELF_EMPLOYED"),

    @SerializedName("INSURANCE_COMPANY")
    INSURANCE_COMPANY("INSURANCE_COMPANY"),

    @SerializedName("MATRIX")
    MATRIX("MATRIX"),

    @SerializedName("NOTARY")
    NOTARY("NOTARY"),

    @SerializedName("PRIVATE")
    PRIVATE("PRIVATE"),

    @SerializedName("PROPERTY_DEVELOPER")
    PROPERTY_DEVELOPER("PROPERTY_DEVELOPER"),

    @SerializedName("COMPANY")
    COMPANY("COMPANY"),

    @SerializedName("COMPANY_PAYING_WITH_OGONE")
    COMPANY_PAYING_WITH_OGONE("COMPANY_PAYING_WITH_OGONE"),

    @SerializedName("PREPAID_COMPANY")
    PREPAID_COMPANY("PREPAID_COMPANY"),

    @SerializedName("TOURISM")
    TOURISM("TOURISM"),

    @SerializedName("RESORT_PARTNERS")
    RESORT_PARTNERS("RESORT_PARTNERS"),

    @SerializedName("PREPAID")
    PREPAID("PREPAID"),

    @SerializedName("PROFESSIONALS")
    PROFESSIONALS("PROFESSIONALS"),

    @SerializedName("GENERAL_CONTRACTOR")
    GENERAL_CONTRACTOR("GENERAL_CONTRACTOR");

    /**
     * Returns the wire string rather than the enum name, so logging and string concatenation
     * produce the text Gson writes. The two match only while each constructor argument equals its
     * SerializedName.
     */
    override fun toString(): String {
        return this.value
    }

    /**
     * An explicit accessor for the same string, so callers that need the wire form do not have to
     * depend on toString.
     */
    fun value(): String {
        return this.value
    }

    companion object {
        /**
         * Keys are the constructor strings. If two constants shared a string, the later one would
         * overwrite the earlier one.
         */
        private val CONSTANTS: MutableMap<String, SellerType>

        /**
         * Runs during class initialization after every entry is constructed, so entries holds all
         * 28 constants here.
         */
        init {
            this.CONSTANTS = hashMapOf()
            for (c in SellerType.entries.toTypedArray()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
