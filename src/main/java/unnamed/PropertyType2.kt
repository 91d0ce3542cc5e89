package unnamed

enum class PropertyType2 (val value: String) {

    HOUSE("HOUSE"),
    /**
     * HOUSE carries no annotation while every other constant does.
     */
    @ofe("APARTMENT") APARTMENT("APARTMENT"),
    @ofe("HOUSE_AND_APARTMENT") HOUSE_AND_APARTMENT("HOUSE_AND_APARTMENT"),
    @ofe("OFFICE") OFFICE("OFFICE"),
    @ofe("INDUSTRY") INDUSTRY("INDUSTRY"),
    @ofe("COMMERCIAL") COMMERCIAL("COMMERCIAL"),
    @ofe("LAND") LAND("LAND"),
    @ofe("GARAGE") GARAGE("GARAGE"),
    @ofe("TENEMENT_BUILDING") TENEMENT_BUILDING("TENEMENT_BUILDING"),
    @ofe("HOMES_TO_BUILD") HOMES_TO_BUILD("HOMES_TO_BUILD"),
    @ofe("HOUSE_GROUP") HOUSE_GROUP("HOUSE_GROUP"),
    @ofe("APARTMENT_GROUP") APARTMENT_GROUP("APARTMENT_GROUP"),
    @ofe("LOT_SALES") LOT_SALES("LOT_SALES"),
    @ofe("OTHER") OTHER("OTHER");

    fun value(): String {
        return value
    }

    /**
     * Prints the raw value, so string building yields the same text as value().
     */
    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Order here is the order shown for buying; group and lot types appear only where listed.
         */
        val buyPropertyTypes:  ArrayList<PropertyType2> = CollectionUtils.toArrayList(arrayOf(
            HOUSE, APARTMENT, HOUSE_AND_APARTMENT,
            HOUSE_GROUP, APARTMENT_GROUP,
            GARAGE, OFFICE, COMMERCIAL, INDUSTRY, LAND, TENEMENT_BUILDING, OTHER))

        /**
         * Rental offers fewer types than buying: no land, groups or tenement buildings.
         */
        val rentPropertyTypes: ArrayList<PropertyType2> = CollectionUtils.toArrayList(arrayOf(
            HOUSE, APARTMENT, HOUSE_AND_APARTMENT,
            GARAGE,
            OFFICE, COMMERCIAL, INDUSTRY, OTHER))

    }
}
