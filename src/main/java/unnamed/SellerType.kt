package unnamed

/**
 * Each constant's value equals both its name and its WireName, so renaming a constant alone does
 * not change the wire format. Spellings such as INSURANCE_BROOKER are wire values and must stay
 * exactly as they are.
 */
enum class SellerType(private val value: String) {
    @WireName("AGENCY")
    AGENCY("AGENCY"),

    @WireName("REAL_ESTATE_AGENCY")
    REAL_ESTATE_AGENCY("REAL_ESTATE_AGENCY"),

    @WireName("AGENCY_PAYING_WITH_OGONE")
    AGENCY_PAYING_WITH_OGONE("AGENCY_PAYING_WITH_OGONE"),

    @WireName("PREPAID_AGENCY")
    PREPAID_AGENCY("PREPAID_AGENCY"),

    @WireName("HOLIDAY_AGENCY")
    HOLIDAY_AGENCY("HOLIDAY_AGENCY"),

    @WireName("REAL_ESTATE_AGENT")
    REAL_ESTATE_AGENT("REAL_ESTATE_AGENT"),

    @WireName("INSURANCE_BROOKER")
    INSURANCE_BROOKER("INSURANCE_BROOKER"),

    @WireName("CERTIGO")
    CERTIGO("CERTIGO"),

    @WireName("DETACHED_HOUSE_BUILDERS")
    DETACHED_HOUSE_BUILDERS("DETACHED_HOUSE_BUILDERS"),

    @WireName("MOVERS")
    MOVERS("MOVERS"),

    @WireName("GENERAL_ENTREPRENEUR")
    GENERAL_ENTREPRENEUR("GENERAL_ENTREPRENEUR"),

    @WireName("EXPERT")
    EXPERT("EXPERT"),

    @WireName("CUSTOMER_INVOICE")
    CUSTOMER_INVOICE("CUSTOMER_INVOICE"),

    @WireName("SURVEYOR")
    SURVEYOR("SURVEYOR"),

    @WireName("SELF_EMPLOYED")
    SELF_EMPLOYED("SELF_EMPLOYED"),

    @WireName("INSURANCE_COMPANY")
    INSURANCE_COMPANY("INSURANCE_COMPANY"),

    @WireName("MATRIX")
    MATRIX("MATRIX"),

    @WireName("NOTARY")
    NOTARY("NOTARY"),

    @WireName("PRIVATE")
    PRIVATE("PRIVATE"),

    @WireName("PROPERTY_DEVELOPER")
    PROPERTY_DEVELOPER("PROPERTY_DEVELOPER"),

    @WireName("COMPANY")
    COMPANY("COMPANY"),

    @WireName("COMPANY_PAYING_WITH_OGONE")
    COMPANY_PAYING_WITH_OGONE("COMPANY_PAYING_WITH_OGONE"),

    @WireName("PREPAID_COMPANY")
    PREPAID_COMPANY("PREPAID_COMPANY"),

    @WireName("TOURISM")
    TOURISM("TOURISM"),

    @WireName("RESORT_PARTNERS")
    RESORT_PARTNERS("RESORT_PARTNERS"),

    @WireName("PREPAID")
    PREPAID("PREPAID"),

    @WireName("PROFESSIONALS")
    PROFESSIONALS("PROFESSIONALS"),

    @WireName("GENERAL_CONTRACTOR")
    GENERAL_CONTRACTOR("GENERAL_CONTRACTOR");

    /**
     * Returns the wire string, not the enum name, although the two are currently identical.
     */
    override fun toString(): String {
        return this.value
    }

    fun value(): String {
        return this.value
    }

    companion object {
        /**
         * Lookup from wire string to constant, built once in init from every entry.
         */
        private val CONSTANTS: MutableMap<String, SellerType>

        init {
            this.CONSTANTS = hashMapOf()
            for (c in SellerType.entries.toTypedArray()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
