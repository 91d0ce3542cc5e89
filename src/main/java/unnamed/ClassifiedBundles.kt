/*
 * Turns classifieds, search queries and listing items into string codes and writes them into
 * Android Bundles under fixed analytics keys. The context keys start with "av_". Per-item data
 * goes into child bundles with "item_" keys, stored as an array under "items" next to a currency
 * of "eur". Nullable-receiver properties map enums to codes, and the Bundle extensions call them
 * and write the results. trackClassifiedView builds and sends a complete bundle; the other put
 * functions only fill a bundle the caller passes in. No state is shared, so when two functions
 * write the same key (for example "av_city" or "av_zip_code"), whichever runs last wins.
 */
package unnamed

import android.os.Bundle
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Publication
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight
import com.zenrinia.library.model.enums.BuildingConditions
import com.zenrinia.library.model.enums.PropertySubtypes

/**
 * Builds a new Bundle of classified context keys and passes it with eventName to the tracker's
 * restoreFromBundle. Every key is written once, so the order of the put calls does not change the
 * result.
 */
fun trackClassifiedView(tracker: BundleAccessor, eventName: String, classified: Classified) {
    Bundle().run {
        putEstateType(classified)
        putString("av_category", "classified")
        putDistributionType(classified)
        putString("av_estate_subtype", classified.estateSubtypeCode)
        putZipCode(classified)
        putProvince(classified)
        putCity(classified)
        putRegion(classified)
        // The CONSTANTS lookup result goes through the nullable buildingStateCode, so a missing
        // condition or a null lookup result is sent as "unknown".
        putString(
            "av_building_state",
            BuildingConditions.CONSTANTS[classified.property?.building?.condition].buildingStateCode
        )
        tracker.restoreFromBundle(this, eventName)
    }
}

/**
 * Delegates to the PropertySubtypes mapping; a classified with no property or no subtype yields
 * "unknown".
 */
internal val Classified.estateSubtypeCode: String
    get() = property?.subtype.estateSubtypeCode

/**
 * Only APARTMENT ("1") and APARTMENT_GROUP ("51") get real codes; null and every other subtype map
 * to "unknown". The when has no else branch, so a new PropertySubtypes entry must be listed here
 * before this compiles.
 */
internal val PropertySubtypes?.estateSubtypeCode: String
    get() = when (this) {
        null, PropertySubtypes.AGRICULTURAL_AREA -> "unknown"
        PropertySubtypes.APARTMENT -> "1"
        PropertySubtypes.APARTMENT_BLOCK -> "unknown"
        PropertySubtypes.APARTMENT_GROUP -> "51"
        PropertySubtypes.BARGE, PropertySubtypes.BED_N_BREAKFAST, PropertySubtypes.BOAT_CRUISE,
        PropertySubtypes.BUILDING, PropertySubtypes.BUILDING_LAND, PropertySubtypes.BUNGALOW,
        PropertySubtypes.BUSINESS, PropertySubtypes.CAMPSITE, PropertySubtypes.CASTLE,
        PropertySubtypes.CHALET, PropertySubtypes.COMMERCIAL_PREMISES, PropertySubtypes.COMMERCIAL_VILLA,
        PropertySubtypes.COUNTRY_COTTAGE, PropertySubtypes.COVERED_PARKING_SPACE, PropertySubtypes.DUPLEX,
        PropertySubtypes.EXCEPTIONAL_PROPERTY, PropertySubtypes.FARMHOUSE, PropertySubtypes.FIELDS,
        PropertySubtypes.FLAT_STUDIO, PropertySubtypes.FOREST, PropertySubtypes.GITES,
        PropertySubtypes.GROUND_FLOOR, PropertySubtypes.HOLIDAY_PARK, PropertySubtypes.HOTEL,
        PropertySubtypes.HOTEL_RESTAURANT_CAFE, PropertySubtypes.HOUSE, PropertySubtypes.HOUSE_GROUP,
        PropertySubtypes.INDUSTRIAL_PREMISES, PropertySubtypes.KOT, PropertySubtypes.LAND,
        PropertySubtypes.LARGE_TOWN_HOUSE, PropertySubtypes.LOCK_UP_GARAGE, PropertySubtypes.LOCK_UP_PARKING,
        PropertySubtypes.LOFT, PropertySubtypes.MANOR_HOUSE, PropertySubtypes.MANSION,
        PropertySubtypes.MEADOW, PropertySubtypes.MILL, PropertySubtypes.MIXED_USE_BUILDING,
        PropertySubtypes.MIXED_USE_BUILDING_COMMERCIAL, PropertySubtypes.MIXED_USE_BUILDING_INDUSTRIES,
        PropertySubtypes.MIXED_USE_BUILDING_OFFICES, PropertySubtypes.MOBILE_HOME, PropertySubtypes.MODEL_HOUSE,
        PropertySubtypes.OFFICE_BLOCK, PropertySubtypes.OFFICES, PropertySubtypes.ORCHARD,
        PropertySubtypes.OTHER, PropertySubtypes.OTHER_HOUSE, PropertySubtypes.OTHER_PROPERTY,
        PropertySubtypes.OUTDOOR_PARKING_SPACE, PropertySubtypes.PAVILION, PropertySubtypes.PENTHOUSE,
        PropertySubtypes.PROVINCIAL_FARMHOUSE, PropertySubtypes.RECREATIONAL_AREA, PropertySubtypes.REFERENCE,
        PropertySubtypes.SERVICE_FLAT, PropertySubtypes.SHOW_HOUSE, PropertySubtypes.STATIC_CARAVAN,
        PropertySubtypes.TOWN_HOUSE, PropertySubtypes.TRIPLEX, PropertySubtypes.UNBUILDABLE_LAND,
        PropertySubtypes.VILLA, PropertySubtypes.WAREHOUSE -> "unknown"
    }

/**
 * The when lists FOR_RENT, FOR_SALE and null with no else, so a new TransactionTypes entry needs a
 * branch here. A classified with no transaction type reports "other".
 */
internal val TransactionTypes?.distributionTypeCode: String
    get() = when (this) {
        TransactionTypes.FOR_RENT -> "1"
        TransactionTypes.FOR_SALE -> "2"
        null -> "other"
    }

/**
 * Several main types share a code: HOUSE and HOMES_TO_BUILD both give "av_5", and four types give
 * "av_6". The codes cannot be mapped back to one type. Unlike the other mappings, the else branch
 * catches null and any unlisted entry as "unknown".
 */
internal val PropertyMainType?.estateTypeCode: String
    get() = when (this) {
        PropertyMainType.APARTMENT -> "av_2"
        PropertyMainType.HOUSE -> "av_5"
        PropertyMainType.TENEMENT_BUILDING -> "av_6"
        PropertyMainType.HOMES_TO_BUILD -> "av_5"
        PropertyMainType.LAND -> "av_9"
        PropertyMainType.LOT_SALES -> "av_6"
        PropertyMainType.OFFICE -> "av_7"
        PropertyMainType.GARAGE -> "av_8"
        PropertyMainType.INDUSTRY -> "av_12"
        PropertyMainType.COMMERCIAL -> "av_13"
        PropertyMainType.OTHER -> "av_6"
        PropertyMainType.HOUSE_AND_APARTMENT -> "av_6"
        PropertyMainType.HOUSE_GROUP -> "av_10"
        PropertyMainType.APARTMENT_GROUP -> "av_10"
        else -> "unknown"
    }

/**
 * The when has no else branch, so a new PropertyMainType entry must be assigned a business group here
 * before this compiles.
 */
internal val PropertyMainType?.businessTypeCode: String
    get() = when (this) {
        PropertyMainType.HOUSE, PropertyMainType.APARTMENT, PropertyMainType.HOUSE_AND_APARTMENT,
        PropertyMainType.TENEMENT_BUILDING, PropertyMainType.HOMES_TO_BUILD,
        PropertyMainType.HOUSE_GROUP, PropertyMainType.APARTMENT_GROUP -> "living"
        PropertyMainType.OFFICE, PropertyMainType.INDUSTRY, PropertyMainType.COMMERCIAL -> "business"
        PropertyMainType.LAND, PropertyMainType.GARAGE, PropertyMainType.LOT_SALES, PropertyMainType.OTHER -> "other"
        null -> "unknown"
    }


/**
 * TO_BE_DONE_UP and TO_RENOVATE both report "6". There is no else branch, so a new condition fails
 * to compile until it is mapped.
 */
internal val BuildingConditions?.buildingStateCode: String
    get() = when (this) {
        BuildingConditions.TO_RESTORE -> "15"
        BuildingConditions.AS_NEW -> "11"
        BuildingConditions.GOOD -> "14"
        BuildingConditions.JUST_RENOVATED -> "3"
        BuildingConditions.TO_BE_DONE_UP -> "6"
        BuildingConditions.TO_RENOVATE -> "6"
        null -> "unknown"
    }

/**
 * If the query has no building conditions, the key is not written at all instead of being written
 * as null. An empty list writes "". For example, [GOOD, AS_NEW] writes "14|11", and duplicate
 * codes are kept, as in "6|6".
 */
internal fun Bundle.putQueryBuildingStates(query: Query) {
    query.buildingConditions?.let { conditions ->
        putString(
            "av_building_state",
            conditions.map { it.buildingStateCode }.joinToString("|")
        )
    }
}

internal fun Bundle.putCity(classified: Classified) {
    putString(
        "av_city",
        classified.property?.location?.address?.locality
    )
}

/**
 * Writes the same "av_city" key as putCity, but from search locations whose type contains the
 * substring "POSTAL_CODE", joined by "|". A null searchLocations writes null.
 */
internal fun Bundle.putPostalCodeCities(query: Query) {
    putString(
        "av_city",
        query.searchLocations?.filter { it.type?.contains("POSTAL_CODE") == true }?.map { it.displayName }?.joinToString("|")
    )
}

internal fun Bundle.putCountry(classified: Classified) {
    putString(
        "av_country",
        classified.property?.location?.address?.country
    )
}

/**
 * Writes "1" for rent, "2" for sale, or "other" when the transaction or its type is missing.
 */
internal fun Bundle.putDistributionType(classified: Classified) {
    putString(
        "av_distribution_type_global",
        classified.transaction?.type.distributionTypeCode
    )
}

/**
 * For example, [FOR_RENT, FOR_SALE] writes "1|2". A null list writes null, and an empty list
 * writes "".
 */
internal fun Bundle.putQueryDistributionTypes(query: Query) {
    putString(
        "av_distribution_type_global",
        query.transactionTypes?.map { it.distributionTypeCode }?.joinToString("|")
    )
}

/**
 * Each element is converted to PropertySubtypes by its name through valueOf, which throws
 * IllegalArgumentException if no PropertySubtypes entry has that name. Every element that resolves
 * ends up as "1", "51" or "unknown".
 */
internal fun Bundle.putQueryEstateSubtypes(query: Query) {
    putString(
        "av_estate_subtype",
        query.propertySubTypes?.map { PropertySubtypes.valueOf(it.name).estateSubtypeCode }?.joinToString("|")
    )
}


internal fun Bundle.putEstateType(classified: Classified) {
    putString(
        "av_estate_type_global",
        classified.property?.type.estateTypeCode
    )
}

/**
 * Uses the same estateTypeCode as putEstateType, so HOUSE and HOMES_TO_BUILD both appear as "av_5"
 * in the joined string.
 */
internal fun Bundle.putQueryEstateTypes(query: Query) {
    putString(
        "av_estate_type_global",
        query.propertyTypes?.map { it.estateTypeCode }?.joinToString("|")
    )
}

/**
 * Returns null for the sections listed in the last branch. The two newest-classified sections
 * share one name, and so do the two around-me sections. The when is exhaustive, so a new
 * SectionType must be given a name or null here.
 */
val SectionType.sectionGTMName: String?
    get() = when (this) {
        SectionType.POPULAR_CLASSIFIEDS -> "homepage_most_popular_properties"
        SectionType.NEWEST_CLASSIFIEDS_FOR_SALE, SectionType.NEWEST_CLASSIFIEDS_FOR_RENT -> "homepage_newest_classified"
        SectionType.AROUND_ME_NO_LOCALISATION, SectionType.CLASSIFIEDS_AROUND_ME -> "homepage_classified_around_me"
        SectionType.CLASSIFIEDS_IN_THE_SPOTLIGHT -> "homepage_properties_in_the_spotlight"
        SectionType.LAST_CLASSIFIEDS -> "homepage_last_seen"
        SectionType.LAST_SEARCH -> "homepage_last_search"
        SectionType.AGENCY_IN_THE_SPOTLIGHT -> "agency_spotlight_carousel"
        SectionType.SIMILAR_CLASSIFIEDS, SectionType.SAVED_SEARCH_1, SectionType.SAVED_SEARCH_2,
        SectionType.EXPLORE_CITIES, SectionType.EXPLORE_PROPERTY_TYPES, SectionType.ADMAX,
        SectionType.ADFOCUS_HOMEPAGE, SectionType.ADIMS_HOMEPAGE, SectionType.MANDATE_FUNNEL_PROMOTION,
        SectionType.AUTO_PROMOTION -> null
    }

/**
 * The when has no else, so every EmailAlertFrequency entry must be mapped to an "av_feature" value
 * here.
 */
internal fun Bundle.putEmailFrequency(frequency: EmailAlertFrequency) {
    val av_feature = when (frequency) {
        EmailAlertFrequency.THRICE_A_DAY -> "3_times_a_day"
        EmailAlertFrequency.ONCE_A_DAY -> "1_time_a_day"
        EmailAlertFrequency.REALTIME -> "instant"
        EmailAlertFrequency.NEVER -> "no_email"
    }
    putString("av_feature", av_feature)
}

/**
 * Wraps one item in a one-element "items" array with no conversion type. index defaults to 0;
 * passing null leaves the "index" key out of the item bundle.
 */
fun Bundle.putSingleItem(
    item: ClassifiedItem, listName: String, promotionType: PromotionType? = null, index: Int? = 0
) {
    putParcelableArray(
        "items", arrayOf(
            item.asGaItem(listName = listName, index = index, conversionType = null, promotionType = promotionType)
        )
    )
    putString("currency", "eur")
}

internal fun Bundle.putItemId(classified: Classified) {
    putString("item_id", classified.id.toString())
}


/**
 * Classifieds are numbered from 1 so that index 0 stays free for the agency entry. When
 * customerInfo is present, that entry is inserted at the front. For example, three classifieds
 * plus an agency give indices 0, 1, 2 and 3. Without customerInfo the list starts at index 1, and
 * with no classifieds it is empty or holds only the agency.
 */
fun Bundle.putAgencySpotlightItems(agency: AgencyInTheSpotlight, listName: String) {
    val items = (agency.classifieds?.mapIndexed { i, classified ->
        ClassifiedItemFactory.create(
            classified = classified,
            cardSize = CardSize.FIXED_CARD
        ).asGaItem(listName, 1 + i, null, null)
    } ?: emptyList()).toMutableList()

    agency.customerInfo?.let {
        // The agency entry has no price, codes or currency, only a list name, index 0, the name
        // "agency" and an item_id when the customer id is present.
        items.add(0, Bundle().apply {
            putString("item_list_name", listName)
            putInt("index", 0)
            it.id?.let { id -> putInt("item_id", id.toInt()) }
            putString("item_name", "agency")
        })
    }
    putParcelableArray("items", items.toTypedArray())
    putString("currency", "eur")
}

/**
 * Each item's index is its position plus indexShift. For example, with indexShift 20 the third
 * item gets index 22. The same conversionType is applied to every item.
 */
internal fun Bundle.putItems(
    items: List<ClassifiedItem>,
    listName: String,
    conversionType: ConversionType? = null,
    indexShift: Int = 0
) {
    putParcelableArray(
        "items", items.mapIndexed { i, item ->
            item.asGaItem(
                listName = listName,
                index = i + indexShift,
                conversionType = conversionType,
                promotionType = null
            )
        }.toTypedArray()
    )
    putString("currency", "eur")
}

/**
 * Builds one item bundle with a fixed set of "item_" keys. Missing source values are mostly stored
 * as null under their key, so the key is still present. "index" and "item_conversion_type" are
 * left out when their arguments are null.
 */
fun ClassifiedItem.asGaItem(
    listName: String,
    index: Int?,
    conversionType: ConversionType?,
    promotionType: PromotionType?
): Bundle {
    val classifiedItem = this

    val classified = classifiedItem.classified
    val property = classified.property

    return androidx.core.os.bundleOf("item_list_name" to listName).apply {
        // The id is stored as an Int here, while putItemId stores it as a String under the same
        // "item_id" key.
        putInt("item_id", classified.id)
        index?.let { putInt("index", it) }
        // A rental price, when present, replaces the sale price
        classified.transaction?.sale?.price?.let { putDouble("price", it.toDouble()) }
        classified.transaction?.rental?.monthlyRentalPrice?.let {
            putDouble(
                "price",
                it.toDouble()
            )
        }

        // "item_brand" carries the transaction code: "1" for rent, "2" for sale, "other" when
        // missing.
        putString("item_brand", classified.transaction?.type.distributionTypeCode)
        putString("item_variant", "IWB-Mobile")
        putString("item_name", "classified")
        putString("item_category", property?.type.estateTypeCode)
        // "item_category3" and "item_subtype" both get the same subtype code.
        putString("item_category3", classified.estateSubtypeCode)

        putString(
            "item_nb_bedrooms",
            property?.bedroom?.count?.toString()
        )
        putString(
            "item_nb_rooms",
            property?.livingDescription?.roomCount?.toString()
        )
        putString(
            "item_indoor_surface",
            property?.livingDescription?.netHabitableSurface?.toString()
        )

        putString(
            "item_zip_code",
            property?.location?.address?.postalCode
        )
        putString("item_subtype", classified.estateSubtypeCode)
        // The when inside is exhaustive over MAIL and PHONE, so a new ConversionType entry needs a
        // label here.
        conversionType?.let {
            putString(
                "item_conversion_type", when (conversionType) {
                    ConversionType.MAIL -> "mail"
                    ConversionType.PHONE -> "phone"
                }
            )
        }

        // Uses the promotion's toString in lower case; no promotion stores null.
        putString("item_promotion", promotionType?.toString()?.lowercase())
        putString("item_promotion_type", null)
        putString("item_promotion_marketing_type", null)

        // List card sizes map directly to a visibility option. DETAIL falls back to the
        // publication's option, so a detail view of an L publication reports S_L, and one with no
        // publication option reports UNKNOWN.
        putString(
            "item_visibility_option",
            when (classifiedItem.displayedMode) {
                CardSize.XL_CARD -> VisibilityOption.S_XL
                CardSize.L_CARD -> VisibilityOption.S_L
                CardSize.M_CARD -> VisibilityOption.S_M
                CardSize.FIXED_CARD -> VisibilityOption.S_C
                CardSize.DETAIL -> when (classified.publication?.visualisationOption) {
                    Publication.VisualisationOption.XL -> VisibilityOption.S_XL
                    Publication.VisualisationOption.L -> VisibilityOption.S_L
                    Publication.VisualisationOption.M -> VisibilityOption.S_M
                    null -> VisibilityOption.UNKNOWN
                }
                CardSize.UNKNOWN -> VisibilityOption.UNKNOWN
            }.value
        )


        // SALES_PITCH can only be added when the first customer has agent personification enabled;
        // a displayed sales pitch alone adds nothing.
        val visibilityFeatures = buildSet {
            if (classifiedItem.isPremiumPosition) {
                add(VisibilityFeature.PREMIUM_POSITION)
            }
            classified.firstCustomer?.let {
                if (it.isAgentPersonificationEnabled()) {
                    add(VisibilityFeature.AGENT_PERSONIFICATION)
                    if (classifiedItem.salesPitchDisplayed) {
                        add(VisibilityFeature.SALES_PITCH)
                    }
                }
            }
        }

        // Output follows the declaration order of VisibilityFeature entries, not the order they
        // were added, so the string is stable. No features gives "none" rather than an empty
        // string.
        putString(
            "item_visibility_features",
            if (visibilityFeatures.isEmpty()) "none"
            else VisibilityFeature.entries.filter { it in visibilityFeatures }.joinToString("|") { it.value }
        )

        // Because of the ?. call, a missing property type stores null here instead of reaching the
        // "unknown" branch of businessTypeCode.
        putString("item_business_type", property?.type?.businessTypeCode)
        putString("item_client_id", classified.clientId)
        putString("item_client_type", classified.clientType)
        putProductType(classified)
        putIntermediaries(classified)

        putString("item_investment_type", null)
        putString(
            "item_building_state",
            BuildingConditions.CONSTANTS[classified.property?.building?.condition].buildingStateCode
        )
        putString(
            "item_year_of_construction",
            property?.building?.constructionYear?.toString()
        )
        putString(
            "item_energy_certificate",
            classified.transaction?.certificates?.epc?.score
        )
        // Only checks that a terrace object exists; a terrace with no data still gives "true". The
        // parking flag below works the same way.
        putString(
            "item_outdoor_terrace_exists",
            if (property?.outdoor?.terrace != null) "true" else "false"
        )
        putString("item_type_use", null)
        val location = property?.location?.geoPoint
        // The geolocation is written as "lat,lon", for example "50.8,4.3", only when both
        // coordinates are present; otherwise the key is stored as null.
        if (location?.latitude != null && location.longitude != null) {
            putString("item_geolocation", "${location.latitude},${location.longitude}")
        } else {
            putString("item_geolocation", null)
        }
        // A missing media, picture block or item list counts as 0 pictures.
        putInt("item_nb_picture", classified.media?.pictures?.items?.size ?: 0)
        putString(
            "item_rating",
            classified.flagsAndStatistics?.statistics?.userBookmarkData?.rating?.toString()
        )
        putString(
            "item_energy",
            property?.energy?.heatingType?.value()
        )
        putString(
            "item_kitchen_type",
            property?.kitchen?.type
        )
        putString("item_land_surface", property?.land?.surface?.toString())
        putString(
            "item_outdoor_surface",
            property?.outdoor?.garden?.surface?.toString()
        )
        putString("item_country", property?.location?.address?.country)
        putString("item_province", property?.location?.address?.province)
        putString("item_city", property?.location?.address?.locality)
        putString("item_parking", if (property?.parking != null) "true" else "false")
        putString("item_media", null)
    }
}


/**
 * For example, estateType "house", numberType "phone", FOR_SALE and fromProspect true give
 * "lead_classified_house_phone_buy". With fromProspect false, the suffix is dropped and the name
 * is "lead_classified_house_phone".
 */
fun leadClassifiedName(
    distributionType: TransactionTypes?,
    estateType: String,
    numberType: String,
    fromProspect: Boolean
): String {
    val prefix = "lead_classified_${estateType}_$numberType"
    // Uses its own labels, not distributionTypeCode. With a prospect, a null transaction type
    // gives the suffix "other".
    val suffix = if (!fromProspect) null else when (distributionType) {
        TransactionTypes.FOR_RENT -> "rent"
        TransactionTypes.FOR_SALE -> "buy"
        else -> "other"
    }
    return prefix + (suffix?.let { "_$it" } ?: "")
}


/**
 * Takes the first customer that has a non-null id, skipping earlier ones without one. Null or
 * empty customers, or no ids at all, give "undefined".
 */
val Classified.clientId: String
    get() = this.customers?.firstNotNullOfOrNull { it.getCustomerId() }?.toString()
        ?: "undefined"


/**
 * Only the first customer's type counts. PRIVATE and SELF_EMPLOYED report "private", any other
 * non-null type reports "pro", and no customers or a null type report "undefined".
 */
val Classified.clientType: String
        get() = when (this.customers?.firstOrNull()?.type) {
            null -> "undefined"
            SellerType.PRIVATE, SellerType.SELF_EMPLOYED -> "private"
            else->"pro" }

internal fun Bundle.putQueryProvinces(query: Query) {
    val av_province = query.provinces?.joinToString("|")
    putString("av_province", av_province)
}

/**
 * Writes the same "av_zip_code" key as putZipCode, joining the query's postal codes with "|".
 */
internal fun Bundle.putQueryPostalCodes(query: Query) {
    val av_s_postal_code = query.postalCodes?.joinToString("|")
    putString("av_zip_code", av_s_postal_code)
}


/**
 * Computes every search parameter first and then writes each key. Values that are absent are
 * written as null, except the search type, which is always "location", and the advanced criteria,
 * which are never null.
 */
internal fun Bundle.putQueryParams(listSize: Int?, query: Query) {
    var av_s_business_type = query.propertyTypes?.map { it.businessTypeCode }?.joinToString("|")

    val av_s_location = query.searchLocations?.map { it.displayName }?.joinToString("|")
    val av_s_price_max = query.maxPrice?.toString()
    val av_s_price_min = query.minPrice?.toString()
    val av_s_search_type = "location"
    // Combines sort and desc. For example, sort PRICE with no desc gives "price_low_to_high", and
    // desc PRICE with no sort gives "price_high_to_low". Combinations not listed, such as both
    // being set, store null.
    val av_s_sorting = when {
        query.sort == null && query.desc == null -> "relevance"
        query.sort == null && query.desc == SortOption.PUBLICATION_DATE -> "date_new_to_old"
        query.sort == null && query.desc == SortOption.PRICE -> "price_high_to_low"
        query.sort == SortOption.PRICE && query.desc == null -> "price_low_to_high"
        query.sort == SortOption.POSTAL_CODE && query.desc == null -> "postal_code"
        else -> null
    }
    // A flag is listed only when it equals true; false and null flags are skipped. The names keep
    // the order in which they are checked, and with no flags set the result is "", not null.
    val av_s_advanced_criteria = buildSet {
        if (query.receptionDesk == true) add("hasReceptionDesk")
        if (query.swimmingPool == true) add("hasSwimmingPool")
        if (query.kitchenSetup == true) add("hasKitchenSetup")
        if (query.fireplace == true) add("hasFireplace")
        if (query.bigPetsAllowed == true) add("areBigPetsAllowed")
        if (query.smallPetsAllowed == true) add("areSmallPetsAllowed")
        if (query.disabledAccess == true) add("hasDisabledAccess")
        if (query.virtualTourOr360 == true) add("hasVirtualTourOr360")
        if (query.lift == true) add("hasLift")
        if (query.furnished == true) add("isFurnished")
        if (query.immediatelyAvailable == true) add("isImmediatelyAvailable")
        if (query.lifeAnnuitySale == true) add("isALifeAnnuitySale")
        if (query.publicSale == true) add("isAPublicSale")
        if (query.investmentProperty == true) add("isAnInvestmentProperty")
        if (query.workSpaceProperty == true) add("isAWorkSpaceProperty")
        if (query.isSoldOrRented == true) add("isSoldOrRented")
        if (query.terrace == true) add("hasTerrace")
        if (query.garden == true) add("hasGarden")
        if (query.terraceOrGarden == true) add("hasTerraceOrGarden")
        if (query.goodWill == true) add("hasGoodWill")
        if (query.hasPictures == true) add("hasPictures")
        if (query.hasRecommendationActivated == true) add("hasRecommendationActivated")
    }.joinToString("|")

    val av_s_nb_bedroom_max = query.maxBedroomCount?.toString()
    val av_s_nb_bedroom_min = query.minBedroomCount?.toString()
    val av_s_estate_plot_max = query.maxLandSurface?.toString()
    val av_s_estate_plot_min = query.minLandSurface?.toString()
    val av_s_estate_space_max = query.maxSurface?.toString()
    val av_s_estate_space_min = query.minSurface?.toString()
    val av_s_results_nb = listSize?.toString()
    // Known country codes become English names and any other code is kept as given. For example,
    // ["BE", "XX"] gives "Belgium|XX". The result is written under the singular key
    // "av_s_country".
    val av_s_countries = query.countries
        ?.map { code ->
            when (code) {
                "BE" -> "Belgium"
                "NL" -> "Netherlands"
                "FR" -> "France"
                "LU" -> "Luxembourg"
                "DE" -> "Germany"
                else -> code
            }
        }
        ?.joinToString("|")
    val av_s_building_year_max = query.maxConstructionYear?.toString()
    val av_s_building_year_min = query.minConstructionYear?.toString()

    putString("av_s_business_type", av_s_business_type)
    putString("av_s_location", av_s_location)
    putString("av_s_price_max", av_s_price_max)
    putString("av_s_price_min", av_s_price_min)
    putString("av_s_search_type", av_s_search_type)
    putString("av_s_sorting", av_s_sorting)
    putString("av_s_advanced_criteria", av_s_advanced_criteria)
    putString("av_s_nb_bedroom_max", av_s_nb_bedroom_max)
    putString("av_s_nb_bedroom_min", av_s_nb_bedroom_min)
    putString("av_s_estate_plot_max", av_s_estate_plot_max)
    putString("av_s_estate_plot_min", av_s_estate_plot_min)
    putString("av_s_estate_space_max", av_s_estate_space_max)
    putString("av_s_estate_space_min", av_s_estate_space_min)
    putString("av_s_results_nb", av_s_results_nb)
    putString("av_s_country", av_s_countries)
    putString("av_s_building_year_max", av_s_building_year_max)
    putString("av_s_building_year_min", av_s_building_year_min)
}

fun Bundle.putProductType(classified: Classified) {
    // Writes "project" when ClassifiedCards.isNewBuildProject returns true for the classified, and
    // "standard" otherwise.
    putString("item_product_type", if (ClassifiedCards.isNewBuildProject(classified)) "project" else "standard")
}


fun Bundle.putIntermediaries(classified: Classified) {
    // Customers whose type or type value is null are dropped. If none remain, or customers is
    // null, the key is not written at all.
    classified.customers?.mapNotNull { it.type?.value() }?.ifEmpty { null }?.let {
        putString("item_intermediary", it.joinToString("|"))
    }
}

fun Bundle.putProvince(classified: Classified) {
    putString("av_province", classified.property?.location?.address?.province)
}

fun Bundle.putRegion(classified: Classified) {
    putString("av_region", classified.property?.location?.address?.region)
}

/**
 * Shares the "av_zip_code" key with putQueryPostalCodes, so calling both on one bundle keeps only
 * the later value.
 */
fun Bundle.putZipCode(classified: Classified) {
    putString("av_zip_code", classified.property?.location?.address?.postalCode)
}
