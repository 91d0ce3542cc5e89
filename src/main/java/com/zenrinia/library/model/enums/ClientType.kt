/*
 * Enumerates client types. Each constant's SerializedName string equals its value, so Gson output,
 * value() and toString() all give the same uppercase name. The companion builds a map from those
 * strings to constants when the class initialises. Because the JSON mapping rests on the
 * annotation strings, renaming a constant alone leaves serialization unchanged. Changing an
 * annotation string, however, changes which JSON value maps to that constant. GENERAL_ENTREPRENEUR
 * and GENERAL_CONTRACTOR are separate wire values and map to different constants.
 */
package com.zenrinia.library.model.enums

import com.google.gson.annotations.SerializedName

enum class ClientType(private val value: String) {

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

    /**
     * The spelling here is the serialized string; correcting it changes which JSON value Gson
     * matches.
     */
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
     * Returns the wire string; for these constants it equals name(), for example MOVERS gives
     * "MOVERS".
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Keyed by value string, with one entry per constant added in init.
         */
        private val CONSTANTS = HashMap<String, ClientType>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
