package unnamed

/**
 * OTHER sits in the middle of the list, so it is not the last ordinal.
 */
public enum class PropertyCategory {
    HOUSE,
    APARTMENT,
    GARAGE,
    TENEMENT_BUILDING,
    OTHER,
    OFFICE,
    INDUSTRY,
    COMMERCIAL,
    LAND,
    HOUSE_GROUP,
    APARTMENT_GROUP;
}
