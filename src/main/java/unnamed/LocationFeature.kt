/*
 * Enumerates location features, each pairing a wire string with a label resource id. Both toString
 * and value() return the wire string rather than the constant name, though here the two always
 * match. The companion builds a reverse lookup map from wire string to constant once, when the
 * companion is initialized.
 */
package unnamed

public enum class LocationFeature(private val value: String, public val labelRes: Int) {

    @WireValue("FITTED_OUT") FITTED_OUT("FITTED_OUT", FeatureStrings.fitted_out),

    @WireValue("CONCRETE") CONCRETE("CONCRETE", FeatureStrings.concrete),

    @WireValue("MALL") MALL("MALL", FeatureStrings.mall),

    @WireValue("COMPARTMENTALIZED") COMPARTMENTALIZED("COMPARTMENTALIZED", FeatureStrings.compartmentalized),

    @WireValue("COUNTRY") COUNTRY("COUNTRY", FeatureStrings.countryside),

    @WireValue("ISOLATED") ISOLATED("ISOLATED", FeatureStrings.isolated),

    @WireValue("NOT_FITTED_OUT") NOT_FITTED_OUT("NOT_FITTED_OUT", FeatureStrings.not_fitted_out),

    @WireValue("LANDSCAPE") LANDSCAPE("LANDSCAPE", FeatureStrings.landscape),

    @WireValue("SHOP_STREET") SHOP_STREET("SHOP_STREET", FeatureStrings.shop_street),

    @WireValue("RESIDENTIAL") RESIDENTIAL("RESIDENTIAL", FeatureStrings.residential),

    @WireValue("URBAN") URBAN("URBAN", FeatureStrings.urban);

    override fun toString(): String {
        return value
    }

    public fun value(): String {
        return value
    }

    public companion object {
        @JvmField
        internal val CONSTANTS: HashMap<String, LocationFeature> = HashMap()

        /**
         * Filled from values() in declaration order, and since every wire string is distinct, each
         * key maps to exactly one constant; for example, CONSTANTS["MALL"] gives MALL, while an
         * unknown string gives null.
         */
        init {
            for (feature in values()) {
                CONSTANTS[feature.value] = feature
            }
        }
    }
}
