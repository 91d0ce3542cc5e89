/*
 * Holds one shared dx5, built once when the companion initializes, whose ude builder maps four s8e
 * sections to ordered lists of nx5 field labels. Because config is a @JvmField, Java reads it as a
 * static field and every caller gets the same instance. isPublisherCustomKey adds a prefix test
 * for publisher custom keys.
 */
package unnamed

public class TcfPurposeConfigs {
    public companion object {
        @JvmField
        public val config = dx5().also { config ->
            val builder = ude.b()
            // listOf keeps label order and mapOf keeps key order. CORE has 19 labels, PUBLISHER_TC
            // has 5, and VENDORS_DISCLOSED and VENDORS_ALLOWED have one each.
            builder.a = mapOf(
                s8e.CORE to listOf(
                    nx5.version.getLabel(),
                    nx5.created.getLabel(),
                    nx5.lastUpdated.getLabel(),
                    nx5.cmpId.getLabel(),
                    nx5.cmpVersion.getLabel(),
                    nx5.consentScreen.getLabel(),
                    nx5.consentLanguage.getLabel(),
                    nx5.vendorListVersion.getLabel(),
                    nx5.policyVersion.getLabel(),
                    nx5.isServiceSpecific.getLabel(),
                    nx5.useNonStandardStacks.getLabel(),
                    nx5.specialFeatureOptins.getLabel(),
                    nx5.purposeConsents.getLabel(),
                    nx5.purposeLegitimateInterests.getLabel(),
                    nx5.purposeOneTreatment.getLabel(),
                    nx5.publisherCountryCode.getLabel(),
                    nx5.vendorConsents.getLabel(),
                    nx5.vendorLegitimateInterests.getLabel(),
                    nx5.publisherRestrictions.getLabel()
                ),
                s8e.VENDORS_DISCLOSED to listOf(nx5.vendorsDisclosed.getLabel()),
                s8e.PUBLISHER_TC to listOf(
                    nx5.publisherConsents.getLabel(),
                    nx5.publisherLegitimateInterests.getLabel(),
                    nx5.numCustomPurposes.getLabel(),
                    nx5.publisherCustomConsents.getLabel(),
                    nx5.publisherCustomLegitimateInterests.getLabel()
                ),
                s8e.VENDORS_ALLOWED to listOf(nx5.vendorsAllowed.getLabel())
            )
            config.a = builder
        }

        /**
         * Case-sensitive prefix test: "publisherCustomConsents" gives true, while
         * "PublisherCustomConsents" and "numCustomPurposes" give false.
         */
        fun isPublisherCustomKey(key: String): Boolean {
            return key.startsWith("publisherCustom")
        }
    }
}
