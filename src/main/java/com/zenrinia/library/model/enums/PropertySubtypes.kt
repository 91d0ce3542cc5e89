/*
 * Maps each subtype between its wire string, its label resource and its position in a per-type
 * list. subtypes() is the one source of those per-type lists. getSubtypes and getLabels return the
 * same lists as constants and as localized labels. getSubtypesByIndices and getIndicesOf convert
 * between a selection of positions and subtype constants. Positions are looked up in a list
 * rebuilt on every call, so they stay meaningful only while a type's list keeps its order.
 * CONSTANTS is filled once when the companion initializes and backs the lookup from string to
 * label.
 */
package com.zenrinia.library.model.enums

import android.content.Context

import com.google.gson.annotations.SerializedName

import unnamed.StringResources2 as StringResources
import com.zenrinia.immoweb.R

/**
 * Each entry carries its wire string, repeated in the annotation, and a string resource for its
 * label. The string in SerializedName and the constructor must stay identical or getLabelResByValue stops
 * finding the entry.
 */
enum class PropertySubtypes(private val value: String, val labelRes: Int) {
    /**
     * Declaration order here only sets the order of values(); the order callers see comes from the
     * per-type lists in subtypes(). BUNGALOW, HOUSE, KOT and VILLA take their label from R.string,
     * and the rest use the aliased StringResources class.
     */
    @SerializedName("AGRICULTURAL_AREA") AGRICULTURAL_AREA("AGRICULTURAL_AREA", StringResources.agricultural_area),
    @SerializedName("APARTMENT") APARTMENT("APARTMENT", StringResources.apartment),
    @SerializedName("APARTMENT_BLOCK") APARTMENT_BLOCK("APARTMENT_BLOCK", StringResources.apartment_block),
    @SerializedName("APARTMENT_GROUP") APARTMENT_GROUP("APARTMENT_GROUP", StringResources.apartment_group),
    @SerializedName("BARGE") BARGE("BARGE", StringResources.barge),
    @SerializedName("BED_N_BREAKFAST") BED_N_BREAKFAST("BED_N_BREAKFAST", StringResources.bed_n_breakfast),
    @SerializedName("BOAT_CRUISE") BOAT_CRUISE("BOAT_CRUISE", StringResources.boat_cruise),
    @SerializedName("BUILDING") BUILDING("BUILDING", StringResources.building),
    @SerializedName("BUILDING_LAND") BUILDING_LAND("BUILDING_LAND", StringResources.building_land),
    @SerializedName("BUNGALOW") BUNGALOW("BUNGALOW", R.string.bungalow),
    @SerializedName("BUSINESS") BUSINESS("BUSINESS", StringResources.business),
    @SerializedName("CAMPSITE") CAMPSITE("CAMPSITE", StringResources.campsite),
    @SerializedName("CASTLE") CASTLE("CASTLE", StringResources.castle),
    @SerializedName("CHALET") CHALET("CHALET", StringResources.chalet),
    @SerializedName("COMMERCIAL_PREMISES") COMMERCIAL_PREMISES("COMMERCIAL_PREMISES", StringResources.commercial_premises),
    @SerializedName("COMMERCIAL_VILLA") COMMERCIAL_VILLA("COMMERCIAL_VILLA", StringResources.commercial_villa),
    @SerializedName("COUNTRY_COTTAGE") COUNTRY_COTTAGE("COUNTRY_COTTAGE", StringResources.country_cottage),
    @SerializedName("COVERED_PARKING_SPACE") COVERED_PARKING_SPACE("COVERED_PARKING_SPACE", StringResources.covered_parking_space),
    @SerializedName("DUPLEX") DUPLEX("DUPLEX", StringResources.duplex),
    @SerializedName("EXCEPTIONAL_PROPERTY") EXCEPTIONAL_PROPERTY("EXCEPTIONAL_PROPERTY", StringResources.exceptional_property),
    @SerializedName("FARMHOUSE") FARMHOUSE("FARMHOUSE", StringResources.farmhouse),
    @SerializedName("FIELDS") FIELDS("FIELDS", StringResources.fields),
    @SerializedName("FLAT_STUDIO") FLAT_STUDIO("FLAT_STUDIO", StringResources.flat_studio),
    @SerializedName("FOREST") FOREST("FOREST", StringResources.forest),
    @SerializedName("GITES") GITES("GITES", StringResources.gites),
    @SerializedName("GROUND_FLOOR") GROUND_FLOOR("GROUND_FLOOR", StringResources.ground_floor),
    @SerializedName("HOLIDAY_PARK") HOLIDAY_PARK("HOLIDAY_PARK", StringResources.holiday_park),
    @SerializedName("HOTEL") HOTEL("HOTEL", StringResources.hotel),
    @SerializedName("HOTEL_RESTAURANT_CAFE") HOTEL_RESTAURANT_CAFE("HOTEL_RESTAURANT_CAFE", StringResources.hotel_restaurant_cafe),
    @SerializedName("HOUSE") HOUSE("HOUSE", R.string.house),
    @SerializedName("HOUSE_GROUP") HOUSE_GROUP("HOUSE_GROUP", StringResources.house_group),
    @SerializedName("INDUSTRIAL_PREMISES") INDUSTRIAL_PREMISES("INDUSTRIAL_PREMISES", StringResources.industrial_premises),
    @SerializedName("KOT") KOT("KOT", R.string.kot),
    @SerializedName("LAND") LAND("LAND", StringResources.land),
    @SerializedName("LARGE_TOWN_HOUSE") LARGE_TOWN_HOUSE("LARGE_TOWN_HOUSE", StringResources.large_town_house),
    @SerializedName("LOCK_UP_GARAGE") LOCK_UP_GARAGE("LOCK_UP_GARAGE", StringResources.lock_up_garage),
    @SerializedName("LOCK_UP_PARKING") LOCK_UP_PARKING("LOCK_UP_PARKING", StringResources.lock_up_parking),
    @SerializedName("LOFT") LOFT("LOFT", StringResources.loft),
    @SerializedName("MANOR_HOUSE") MANOR_HOUSE("MANOR_HOUSE", StringResources.manor_house),
    @SerializedName("MANSION") MANSION("MANSION", StringResources.mansion),
    @SerializedName("MEADOW") MEADOW("MEADOW", StringResources.meadow),
    @SerializedName("MILL") MILL("MILL", StringResources.mill),
    @SerializedName("MIXED_USE_BUILDING") MIXED_USE_BUILDING("MIXED_USE_BUILDING", StringResources.mixed_use_building),
    @SerializedName("MIXED_USE_BUILDING_COMMERCIAL") MIXED_USE_BUILDING_COMMERCIAL("MIXED_USE_BUILDING_COMMERCIAL", StringResources.mixed_use_building_commercial),
    @SerializedName("MIXED_USE_BUILDING_INDUSTRIES") MIXED_USE_BUILDING_INDUSTRIES("MIXED_USE_BUILDING_INDUSTRIES", StringResources.mixed_use_building_industries),
    @SerializedName("MIXED_USE_BUILDING_OFFICES") MIXED_USE_BUILDING_OFFICES("MIXED_USE_BUILDING_OFFICES", StringResources.mixed_use_building_offices),
    @SerializedName("MOBILE_HOME") MOBILE_HOME("MOBILE_HOME", StringResources.mobile_home),
    @SerializedName("MODEL_HOUSE") MODEL_HOUSE("MODEL_HOUSE", StringResources.model_house),
    @SerializedName("OFFICE_BLOCK") OFFICE_BLOCK("OFFICE_BLOCK", StringResources.office_block),
    @SerializedName("OFFICES") OFFICES("OFFICES", StringResources.offices),
    @SerializedName("ORCHARD") ORCHARD("ORCHARD", StringResources.orchard),
    @SerializedName("OTHER") OTHER("OTHER", StringResources.other),
    @SerializedName("OTHER_HOUSE") OTHER_HOUSE("OTHER_HOUSE", StringResources.other_house),
    @SerializedName("OTHER_PROPERTY") OTHER_PROPERTY("OTHER_PROPERTY", StringResources.other_property),
    @SerializedName("OUTDOOR_PARKING_SPACE") OUTDOOR_PARKING_SPACE("OUTDOOR_PARKING_SPACE", StringResources.outdoor_parking_space),
    @SerializedName("PAVILION") PAVILION("PAVILION", StringResources.pavilion),
    @SerializedName("PENTHOUSE") PENTHOUSE("PENTHOUSE", StringResources.penthouse),
    @SerializedName("PROVINCIAL_FARMHOUSE") PROVINCIAL_FARMHOUSE("PROVINCIAL_FARMHOUSE", StringResources.provincial_farmhouse),
    @SerializedName("RECREATIONAL_AREA") RECREATIONAL_AREA("RECREATIONAL_AREA", StringResources.recreational_area),
    @SerializedName("REFERENCE") REFERENCE("REFERENCE", StringResources.reference),
    @SerializedName("SERVICE_FLAT") SERVICE_FLAT("SERVICE_FLAT", StringResources.service_flat),
    @SerializedName("SHOW_HOUSE") SHOW_HOUSE("SHOW_HOUSE", StringResources.show_house),
    @SerializedName("STATIC_CARAVAN") STATIC_CARAVAN("STATIC_CARAVAN", StringResources.static_caravan),
    @SerializedName("TOWN_HOUSE") TOWN_HOUSE("TOWN_HOUSE", StringResources.town_house),
    @SerializedName("TRIPLEX") TRIPLEX("TRIPLEX", StringResources.triplex),
    @SerializedName("UNBUILDABLE_LAND") UNBUILDABLE_LAND("UNBUILDABLE_LAND", StringResources.unbuildable_land),
    @SerializedName("VILLA") VILLA("VILLA", R.string.villa),
    @SerializedName("WAREHOUSE") WAREHOUSE("WAREHOUSE", StringResources.warehouse);

    /**
     * Returns the constructor string, which for every entry is the same text as the constant name
     * and its SerializedName.
     */
    fun value(): String = value

    /**
     * String templates, logging and anything else that calls toString() get the constructor string
     * rather than the default enum name, though the two are the same text for every entry.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Keyed by the constructor string; no two entries share a string, so each key maps to
         * exactly one constant.
         */
        private val CONSTANTS = hashMapOf<String, PropertySubtypes>()

        /**
         * Runs once when the companion is first used, after every enum constant exists, so the map
         * is complete before any lookup.
         */
        init {
            for (value in values()) {
                CONSTANTS[value.value] = value
            }
        }

        /**
         * Looks up the label for a wire string. Because of !!, a string with no matching entry,
         * including one in different case such as "villa", throws NullPointerException instead of
         * returning a default.
         */
        fun getLabelResByValue(name: String): Int {
            return CONSTANTS[name]!!.labelRes
        }

        /**
         * Turns selected positions back into constants using the list subtypes() builds for
         * propertyTypes; for HOUSE, indices [0, 6] give [HOUSE, VILLA]. Each index must lie in 0
         * until the list size, or the list access throws IndexOutOfBoundsException. With a null
         * type, or a type without subtypes, the list is empty, so any index throws. Indices are
         * only valid for the type they were computed against: under HOUSE_AND_APARTMENT, LOFT sits
         * at 17, not 2.
         */
        fun getSubtypesByIndices(
            propertyTypes: PropertyTypes?,
            selectedIndex: ArrayList<Int>
        ): ArrayList<PropertySubtypes> {
            val subtypes = arrayListOf<PropertySubtypes>()
            // The result keeps the order of selectedIndex and repeats a constant if an index
            // appears twice. subtypes() is rebuilt on every iteration, so the cost grows with list
            // length times selection size.
            selectedIndex.forEach { index ->
                subtypes(propertyTypes)[index].let { subtypes.add(it) }
            }
            return subtypes
        }

        /**
         * Inverse of getSubtypesByIndices: for APARTMENT, [LOFT, KOT] gives [2, 7]. A null list
         * returns null rather than an empty list. A subtype not offered for propertyTypes, such as
         * WAREHOUSE under HOUSE, becomes -1, which getSubtypesByIndices would reject.
         */
        fun getIndicesOf(
            propertySubtypes: List<PropertySubtypes>?,
            propertyTypes: PropertyTypes?
        ): ArrayList<Int>? {
            propertySubtypes ?: return null
            val indexes = arrayListOf<Int>()
            // indexOf returns the first match; each per-type list holds a constant at most once,
            // so the position is unique.
            propertySubtypes.forEach { indexes.add(subtypes(propertyTypes).indexOf(it)) }
            return indexes
        }

        /**
         * Returns a copy typed as the read-only List interface, with the same order and contents
         * as subtypes(propertyType). The list is empty for null or for a type with no subtypes.
         */
        fun getSubtypes(propertyType: PropertyTypes?): List<PropertySubtypes> {
            val subtypes = ArrayList<PropertySubtypes>()
            subtypes(propertyType).forEach { subtypes.add(it) }
            return subtypes
        }

        /**
         * Produces one label per entry of subtypes(propertyType), in the same order, so label i
         * matches position i as used by getSubtypesByIndices and getIndicesOf. A null context
         * still gives a list of the right length, filled with nulls.
         */
        fun getLabels(context: Context?, propertyType: PropertyTypes?): List<String?> {
            val labels = arrayListOf<String?>()
            subtypes(propertyType).forEach { labels.add(context?.getString(it.labelRes)) }
            return labels
        }

        /**
         * Builds a new list on every call, so callers may change the result without affecting
         * later calls. The order within each branch defines the positions stored as selection
         * indices, so inserting or reordering entries changes which subtype a saved index points
         * to. A constant can belong to several types at different positions; for example, VILLA is
         * 6 under HOUSE and 3 under OFFICE.
         */
        fun subtypes(propertyType: PropertyTypes?): MutableList<PropertySubtypes> {
            val subtypes = arrayListOf<PropertySubtypes>()
            // The branches cover every PropertyTypes constant plus null, so every input is handled
            // without an else.
            when (propertyType) {
                PropertyTypes.HOUSE -> {
                    subtypes.add(HOUSE)
                    subtypes.add(TOWN_HOUSE)
                    subtypes.add(MANSION)
                    subtypes.add(APARTMENT_BLOCK)
                    subtypes.add(MIXED_USE_BUILDING)
                    subtypes.add(PAVILION)
                    subtypes.add(VILLA)
                    subtypes.add(FARMHOUSE)
                    subtypes.add(COUNTRY_COTTAGE)
                    subtypes.add(CASTLE)
                    subtypes.add(BUNGALOW)
                    subtypes.add(CHALET)
                    subtypes.add(MANOR_HOUSE)
                    subtypes.add(EXCEPTIONAL_PROPERTY)
                    subtypes.add(OTHER_PROPERTY)
                }

                PropertyTypes.APARTMENT -> {
                    subtypes.add(APARTMENT)
                    subtypes.add(FLAT_STUDIO)
                    subtypes.add(LOFT)
                    subtypes.add(DUPLEX)
                    subtypes.add(TRIPLEX)
                    subtypes.add(GROUND_FLOOR)
                    subtypes.add(PENTHOUSE)
                    subtypes.add(KOT)
                    subtypes.add(SERVICE_FLAT)
                }

                PropertyTypes.HOUSE_AND_APARTMENT -> {
                    // Concatenates the two lists by recursion: the 15 HOUSE entries take positions
                    // 0 to 14, then the 9 APARTMENT entries take 15 to 23.
                    subtypes.addAll(subtypes(PropertyTypes.HOUSE))
                    subtypes.addAll(subtypes(PropertyTypes.APARTMENT))
                }

                // Mixes residential, commercial and parking subtypes, 31 entries in total, in an
                // order unrelated to the HOUSE and APARTMENT lists.
                PropertyTypes.TENEMENT_BUILDING -> {
                    subtypes.add(APARTMENT)
                    subtypes.add(BUSINESS)
                    subtypes.add(LOCK_UP_PARKING)
                    subtypes.add(COVERED_PARKING_SPACE)
                    subtypes.add(FARMHOUSE)
                    subtypes.add(HOTEL_RESTAURANT_CAFE)
                    subtypes.add(LOCK_UP_GARAGE)
                    subtypes.add(MANSION)
                    subtypes.add(OTHER_PROPERTY)
                    subtypes.add(PENTHOUSE)
                    subtypes.add(TRIPLEX)
                    subtypes.add(APARTMENT_BLOCK)
                    subtypes.add(CASTLE)
                    subtypes.add(COMMERCIAL_PREMISES)
                    subtypes.add(DUPLEX)
                    subtypes.add(FLAT_STUDIO)
                    subtypes.add(HOUSE)
                    subtypes.add(LOFT)
                    subtypes.add(MIXED_USE_BUILDING_COMMERCIAL)
                    subtypes.add(OUTDOOR_PARKING_SPACE)
                    subtypes.add(SERVICE_FLAT)
                    subtypes.add(VILLA)
                    subtypes.add(BUNGALOW)
                    subtypes.add(CHALET)
                    subtypes.add(COUNTRY_COTTAGE)
                    subtypes.add(EXCEPTIONAL_PROPERTY)
                    subtypes.add(GROUND_FLOOR)
                    subtypes.add(KOT)
                    subtypes.add(MANOR_HOUSE)
                    subtypes.add(PAVILION)
                    subtypes.add(TOWN_HOUSE)
                }

                PropertyTypes.LAND -> {
                    subtypes.add(BUILDING_LAND)
                    subtypes.add(RECREATIONAL_AREA)
                    subtypes.add(FOREST)
                    subtypes.add(FIELDS)
                    subtypes.add(MEADOW)
                    subtypes.add(ORCHARD)
                    subtypes.add(UNBUILDABLE_LAND)
                    subtypes.add(AGRICULTURAL_AREA)
                    subtypes.add(LAND)
                }

                PropertyTypes.COMMERCIAL -> {
                    subtypes.add(BUSINESS)
                    subtypes.add(COMMERCIAL_PREMISES)
                    subtypes.add(MIXED_USE_BUILDING_COMMERCIAL)
                    subtypes.add(HOTEL_RESTAURANT_CAFE)
                }

                PropertyTypes.OFFICE -> {
                    subtypes.add(OFFICE_BLOCK)
                    subtypes.add(LARGE_TOWN_HOUSE)
                    subtypes.add(OFFICES)
                    subtypes.add(VILLA)
                    subtypes.add(BUILDING)
                    subtypes.add(MIXED_USE_BUILDING_OFFICES)
                }

                PropertyTypes.INDUSTRY -> {
                    subtypes.add(INDUSTRIAL_PREMISES)
                    subtypes.add(MIXED_USE_BUILDING_INDUSTRIES)
                    subtypes.add(WAREHOUSE)
                }

                PropertyTypes.GARAGE -> {
                    subtypes.add(OUTDOOR_PARKING_SPACE)
                    subtypes.add(COVERED_PARKING_SPACE)
                    subtypes.add(LOCK_UP_GARAGE)
                    subtypes.add(LOCK_UP_PARKING)
                }

                PropertyTypes.OTHER -> {
                    subtypes.add(PROVINCIAL_FARMHOUSE)
                    subtypes.add(MILL)
                    subtypes.add(BED_N_BREAKFAST)
                    subtypes.add(GITES)
                    subtypes.add(STATIC_CARAVAN)
                    subtypes.add(MOBILE_HOME)
                    subtypes.add(CAMPSITE)
                    subtypes.add(HOUSE)
                    subtypes.add(HOLIDAY_PARK)
                    subtypes.add(BARGE)
                    subtypes.add(HOTEL)
                    subtypes.add(BOAT_CRUISE)
                    subtypes.add(OTHER)
                }
                // These types have no subtypes
                PropertyTypes.APARTMENT_GROUP,
                PropertyTypes.HOUSE_GROUP,
                PropertyTypes.LOT_SALES,
                PropertyTypes.HOMES_TO_BUILD,
                null -> Unit
            }
            // Callers get an empty list, never null, for the types with no subtypes, so any index
            // passed to getSubtypesByIndices for them fails.
            return subtypes
        }
    }
}
