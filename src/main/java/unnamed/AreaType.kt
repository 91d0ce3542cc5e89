package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Area type codes with their label string resources.
 */
enum class AreaType(private val value: String, val labelRes: Int) {

    /**
     * Agricultural area.
     *
     */
    @SerializedName("AGR")
    AGR("AGR", R.string.farming_area),

    /**
     * Another type of area.
     *
     */
    @SerializedName("DIV")
    DIV("DIV", R.string.another_type_of_area),

    /**
     * Economic activity area.
     *
     */
    @SerializedName("ECO")
    ECO("ECO", R.string.economic_activity_area),

    /**
     * Extraction area.
     *
     */
    @SerializedName("EXT")
    EXT("EXT", R.string.extraction_area),

    /**
     * Reserved area.
     *
     */
    @SerializedName("FON")
    FON("FON", R.string.reserved_area),

    /**
     * Forest area.
     *
     */
    @SerializedName("FOR")
    FOR("FOR", R.string.forest_area),

    /**
     * Residential recreation area.
     *
     */
    @SerializedName("GDR")
    GDR("GDR", R.string.residential_recreation_area_GDR),

    /**
     * Residential recreation area.
     *
     */
    @SerializedName("GVR")
    GVR("GVR", R.string.residential_recreation_area_GVR),

    /**
     * Industrial and commercial area.
     *
     */
    @SerializedName("IAB")
    IAB("IAB", R.string.industrial_commercial_area),

    /**
     * Industrial area.
     *
     */
    @SerializedName("IND")
    IND("IND", R.string.industrial_area),

    /**
     * Leisure area.
     *
     */
    @SerializedName("LOI")
    LOI("LOI", R.string.leisure_area),

    /**
     * Area of landscape interest.
     *
     */
    @SerializedName("LWA")
    LWA("LWA", R.string.area_of_landscape_interest),

    /**
     * Residential and commercial living area.
     *
     */
    @SerializedName("MIX")
    MIX("MIX", R.string.mixed_living_area),

    /**
     * Nature area.
     *
     */
    @SerializedName("NAT")
    NAT("NAT", R.string.natural_area),

    /**
     * Nature reserve.
     *
     */
    @SerializedName("NR")
    NR("NR", R.string.nature_reserve),

    /**
     * Park area.
     *
     */
    @SerializedName("PAR")
    PAR("PAR", R.string.park_area),

    /**
     * Residential living area.
     *
     */
    @SerializedName("RES")
    RES("RES", R.string.living_area),

    /**
     * Green area.
     *
     */
    @SerializedName("VER")
    VER("VER", R.string.green_area),

    /**
     * Residential area with cultural, historical or esthetic value.
     *
     */
    @SerializedName("WCH")
    WCH("WCH", R.string.residential_area_with_cultural_historical_esthetic_value),

    /**
     * Residential Park.
     *
     */
    @SerializedName("WP")
    WP("WP", R.string.residential_park),

    /**
     * Extended residential area.
     *
     */
    @SerializedName("WUG")
    WUG("WUG", R.string.extended_residential_area);

    /**
     * Returns the code, not the constant name. The two coincide for every entry here, but a new
     * entry whose code differs from its name would print the code.
     */
    override fun toString(): String {
        return value
    }

    /**
     * Returns the same code as toString. Keep it equal to each entry's SerializedName so the
     * serialised and programmatic values agree.
     */
    fun value(): String {
        return value
    }

    companion object {
        /**
         * Index from code to constant, filled once when the companion initialises. Codes must be
         * unique, or a later entry silently overwrites an earlier one.
         */
        private val CONSTANTS = HashMap<String, AreaType>()

        init {
            for (c in values()) {
                CONSTANTS[c.value] = c
            }
        }
    }
}
