package com.zenrinia.library.model.enums

import nq.c_2

/**
 * Each constant's wire string equals its name and its annotation argument, so renaming a constant
 * also changes its serialised form unless value is kept.
 */
enum class ClientType(private val value: String) {

    @c_2("AGENCY")
    AGENCY("AGENCY"),

    @c_2("REAL_ESTATE_AGENCY")
    REAL_ESTATE_AGENCY("REAL_ESTATE_AGENCY"),

    @c_2("AGENCY_PAYING_WITH_OGONE")
    AGENCY_PAYING_WITH_OGONE("AGENCY_PAYING_WITH_OGONE"),

    @c_2("PREPAID_AGENCY")
    PREPAID_AGENCY("PREPAID_AGENCY"),

    @c_2("HOLIDAY_AGENCY")
    HOLIDAY_AGENCY("HOLIDAY_AGENCY"),

    @c_2("REAL_ESTATE_AGENT")
    REAL_ESTATE_AGENT("REAL_ESTATE_AGENT"),

    @c_2("INSURANCE_BROOKER")
    INSURANCE_BROOKER("INSURANCE_BROOKER"),

    @c_2("CERTIGO")
    CERTIGO("CERTIGO"),

    @c_2("DETACHED_HOUSE_BUILDERS")
    DETACHED_HOUSE_BUILDERS("DETACHED_HOUSE_BUILDERS"),

    @c_2("MOVERS")
    MOVERS("MOVERS"),

    @c_2("GENERAL_ENTREPRENEUR")
    GENERAL_ENTREPRENEUR("GENERAL_ENTREPRENEUR"),

    @c_2("EXPERT")
    EXPERT("EXPERT"),

    @c_2("CUSTOMER_INVOICE")
    CUSTOMER_INVOICE("CUSTOMER_INVOICE"),

    @c_2("SURVEYOR")
    SURVEYOR("SURVEYOR"),

    @c_2("SELF_EMPLOYED")
    SELF_EMPLOYED("SELF_EMPLOYED"),

    @c_2("INSURANCE_COMPANY")
    INSURANCE_COMPANY("INSURANCE_COMPANY"),

    @c_2("MATRIX")
    MATRIX("MATRIX"),

    @c_2("NOTARY")
    NOTARY("NOTARY"),

    @c_2("PRIVATE")
    PRIVATE("PRIVATE"),

    @c_2("PROPERTY_DEVELOPER")
    PROPERTY_DEVELOPER("PROPERTY_DEVELOPER"),

    @c_2("COMPANY")
    COMPANY("COMPANY"),

    @c_2("COMPANY_PAYING_WITH_OGONE")
    COMPANY_PAYING_WITH_OGONE("COMPANY_PAYING_WITH_OGONE"),

    @c_2("PREPAID_COMPANY")
    PREPAID_COMPANY("PREPAID_COMPANY"),

    @c_2("TOURISM")
    TOURISM("TOURISM"),

    @c_2("RESORT_PARTNERS")
    RESORT_PARTNERS("RESORT_PARTNERS"),

    @c_2("PREPAID")
    PREPAID("PREPAID"),

    @c_2("PROFESSIONALS")
    PROFESSIONALS("PROFESSIONALS"),

    @c_2("GENERAL_CONTRACTOR")
    GENERAL_CONTRACTOR("GENERAL_CONTRACTOR");

    /**
     * Returns the wire string, so string conversion gives the same text that the annotation names.
     */
    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }

    companion object {

        /**
         * Maps each wire string to its constant, filled once when the companion is initialised.
         */
        private val CONSTANTS = HashMap<String, ClientType>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value, c)
            }
        }
    }

}
