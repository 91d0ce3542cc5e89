/*
 * Property main types, each with a string value returned by value() and toString and matching its
 * Gson name; the companion holds the lists offered for buying and renting.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class PropertyMainType (val value: String) {

    /**
     * HOUSE has no SerializedName, so Gson falls back to the constant name, which here equals its
     * value.
     */
    HOUSE("HOUSE"),
    @SerializedName("APARTMENT") APARTMENT("APARTMENT"),
    @SerializedName("HOUSE_AND_APARTMENT") HOUSE_AND_APARTMENT("HOUSE_AND_APARTMENT"),
    @SerializedName("OFFICE") OFFICE("OFFICE"),
    @SerializedName("INDUSTRY") INDUSTRY("INDUSTRY"),
    @SerializedName("COMMERCIAL") COMMERCIAL("COMMERCIAL"),
    @SerializedName("LAND") LAND("LAND"),
    @SerializedName("GARAGE") GARAGE("GARAGE"),
    @SerializedName("TENEMENT_BUILDING") TENEMENT_BUILDING("TENEMENT_BUILDING"),
    @SerializedName("HOMES_TO_BUILD") HOMES_TO_BUILD("HOMES_TO_BUILD"),
    @SerializedName("HOUSE_GROUP") HOUSE_GROUP("HOUSE_GROUP"),
    @SerializedName("APARTMENT_GROUP") APARTMENT_GROUP("APARTMENT_GROUP"),
    @SerializedName("LOT_SALES") LOT_SALES("LOT_SALES"),
    @SerializedName("OTHER") OTHER("OTHER");

    fun value(): String {
        return value
    }

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Twelve of the fourteen types, leaving out HOMES_TO_BUILD and LOT_SALES.
         */
        val buyPropertyTypes:  ArrayList<PropertyMainType> = CollectionUtils.toArrayList(arrayOf(
            HOUSE, APARTMENT, HOUSE_AND_APARTMENT,
            HOUSE_GROUP, APARTMENT_GROUP,
            GARAGE, OFFICE, COMMERCIAL, INDUSTRY, LAND, TENEMENT_BUILDING, OTHER))

        /**
         * Eight types: also drops both group types, LAND and TENEMENT_BUILDING.
         */
        val rentPropertyTypes: ArrayList<PropertyMainType> = CollectionUtils.toArrayList(arrayOf(
            HOUSE, APARTMENT, HOUSE_AND_APARTMENT,
            GARAGE,
            OFFICE, COMMERCIAL, INDUSTRY, OTHER))

    }
}
