/*
 * Normalizes a search Query in place, builds a readable title for it, and turns it into a sorted
 * map of string parameters. normalizeQuery and normalizePostalCodes run the same core steps: set a
 * default price type, drop searchLocations when geo areas are present, split the locations into
 * per-type sets, then turn empty lists into null. normalizePostalCodes also splits and prefixes
 * postal codes. toSortedParamMap reads the fields those steps leave behind and writes each present
 * one as a string. Because it returns a TreeMap, keys always come out in alphabetical order.
 */
@file:JvmName("SearchQueryUtils")

package unnamed

import android.content.Context
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import java.util.Locale
import java.util.TreeMap
import android.util.Log
import com.zenrinia.library.model.enums.Orientations

/**
 * Rebuilds provinces, districts, postalCodes and regions from searchLocations, overwriting their
 * previous values. Ids are collected in hash sets, so duplicates collapse. Location types other
 * than the four listed are ignored. When searchLocations is null, all four fields end up null.
 */
fun Query.distributeSearchLocations() {
    val districts = hashSetOf<String>()
    val provinces = hashSetOf<String>()
    val postalCodes = hashSetOf<String>()
    val regions = hashSetOf<String>()
    searchLocations?.also { searchLocations ->
        searchLocations.forEach {
            when (it.type) {
                "PROVINCE" -> provinces.add(it.id)
                "DISTRICT" -> districts.add(it.id)
                "POSTAL_CODE" -> postalCodes.add(it.id)
                "REGION" -> regions.add(it.id)
            }
        }
    }
    // An empty set is stored as null, so a type with no locations clears that field instead of
    // keeping an old value.
    this.provinces = if (provinces.isEmpty()) null else provinces
    this.districts = if (districts.isEmpty()) null else districts
    this.postalCodes = if (postalCodes.isEmpty()) null else postalCodes
    this.regions = if (regions.isEmpty()) null else regions

}

/**
 * Only fills a null priceType, and only the first transaction type is looked at. For example,
 * [FOR_RENT, FOR_SALE] gives MONTHLY_RENTAL_PRICE. Any other type, or no type, leaves priceType
 * null.
 */
fun Query.applyDefaultPriceType() {
    if (priceType == null) {
        priceType = when (transactionTypes?.firstOrNull()) {
            TransactionTypes.FOR_SALE -> PriceType.PRICE
            TransactionTypes.FOR_RENT -> PriceType.MONTHLY_RENTAL_PRICE
            else -> null
        }
    }
}

/**
 * For a kot apartment the label is always kot. Otherwise the label comes from the first property
 * type. A value with no matching PropertyMainType is logged and gives null.
 */
fun getPropertyTypeLabel(context: Context, it: Query): String? =
    if (it.isKotApartment()) context.getString(R.string.kot) else it.propertyTypes
        ?.takeIf { it.isNotEmpty() }?.get(0)?.value?.let { value ->
            PropertyMainType.entries.firstOrNull { it.value == value }
                ?.let { PropertyTypeMapper.mapListingType(it) }
                ?.let { context.getString(it) }
                ?: run {
                    // A first property type with no matching PropertyMainType is logged with its
                    // raw value, and no label is returned.
                    Log.d("SearchQueryUtils", value)
                    null
                }
        }

/**
 * Joins the parts with spaces, in this order: the property label, the transaction label, the price
 * range, then a bullet and the bedroom range. The result is null only when the property label is
 * null and nothing is appended.
 */
fun buildSearchTitle(it: Query, context: Context): String? {
    var title = getPropertyTypeLabel(context, it)
    val transactionTypeLabel = getTransactionTypeLabel(context, it)
    val bedroom = context.getString(R.string.bd)
    if (!it.transactionTypes.isNullOrEmpty()) {
        title = "$title $transactionTypeLabel"
    }
    // The price range is formatted for the first transaction type only. A null or empty result
    // adds nothing.
    PriceFormatter.formatPriceForTransaction(
        context, it.minPrice, it.maxPrice, it.transactionTypes?.firstOrNull()
    )?.takeIf { it.isNotEmpty() }?.let {
        title = "$title $it"
    }
    PriceFormatter.formatRangeWithUnit(
        it.minBedroomCount, it.maxBedroomCount, bedroom
    )?.takeIf { it.isNotEmpty() }?.let { it ->
        title = "$title \u2022 $it"
    }
    // Upper-cases the first character with the default locale. For example, "apartment for sale"
    // becomes "Apartment for sale".
    return title?.let {
        it.substring(0, 1).uppercase(Locale.getDefault()) + it.substring(1)
    }
}

fun getTransactionTypeLabel(context: Context, it: Query): String? =
    if (!it.transactionTypes.isNullOrEmpty())
        /**
         * Only the first transaction type gives a label. The resource id comes from
         * TransactionTypeLabels and is resolved through the context.
         */
        it.transactionTypes?.get(0)?.let { TransactionTypeLabels.getTypeLabelRes(it) }?.let { context.getString(it) }
    else null

/**
 * True only when the first property type is APARTMENT and the first subtype is KOT. Entries after
 * the first are ignored.
 */
fun Query.isKotApartment(): Boolean = propertyTypes?.firstOrNull() == PropertyMainType.APARTMENT
        && propertySubTypes?.firstOrNull() == PropertyType.KOT

fun Query.expandHouseAndApartment() {
    // When the first entry is HOUSE_AND_APARTMENT, the whole list is replaced by [HOUSE,
    // APARTMENT], and any other entries are dropped.
    if (PropertyMainType.HOUSE_AND_APARTMENT == propertyTypes?.firstOrNull()) {
        val newPropertyTypes = listOf(
            PropertyMainType.HOUSE,
            PropertyMainType.APARTMENT
        )
        propertyTypes = newPropertyTypes
    }
}

/**
 * place is assigned on every call, so passing null clears a place set earlier. trigger changes
 * only when userTriggered is true; otherwise the previous trigger is kept.
 */
fun Query.normalizeQuery(
    place: Stat.Characteristics.PageType? = null, userTriggered: Boolean = false
) {
    applyDefaultPriceType()
    // Defaulting to false makes toSortedParamMap write "false" here rather than "null".
    if (isSoldOrRented == null)
        isSoldOrRented = false
    if (!propertyTypes.isNullOrEmpty()) {
        markTenementAsInvestment()
        expandHouseAndApartment()
    }

    // Geo areas take precedence over named locations. A non-empty geoSearchAreas nulls
    // searchLocations, so distributeSearchLocations then sets all four location sets to null.
    geoSearchAreas?.also {
        if (it.isNotEmpty()) {
            searchLocations = null
        }
    }
    distributeSearchLocations()
    clearEmptyFilters()
    this.place = place
    if (userTriggered) trigger = Query.Trigger.USER
}

/**
 * Same core steps as normalizeQuery, plus postal-code cleanup. It leaves place and trigger
 * unchanged, and it runs the tenement and house-and-apartment steps even when propertyTypes is
 * empty.
 */
fun Query.normalizePostalCodes() {
    applyDefaultPriceType()
    geoSearchAreas?.also { geoSearchAreas ->
        if (geoSearchAreas.isNotEmpty()) {
            searchLocations = null
        }
    }
    distributeSearchLocations()

    // Split comma-joined entries and prefix every code with "BE-" when missing
    val validPostalCodes = hashSetOf<String>()
    // Works on the sets that distributeSearchLocations has just built. For example,
    // {"1000,BE-1050", "2000"} becomes ["1000", "BE-1050", "2000"], then {"BE-1000", "BE-1050",
    // "BE-2000"}. Parts are not trimmed.
    val allPostalCodes = postalCodes?.flatMap { code ->
        if (code.contains(",")) {
            code.split(",")
        } else {
            listOf(code)
        }
    }

    allPostalCodes?.forEach { code ->
        if (!code.startsWith("BE-")) {
            validPostalCodes.add("BE-$code")
        } else {
            validPostalCodes.add(code)
        }
    }
    // If no codes are left, postalCodes becomes null rather than an empty set.
    postalCodes = if (validPostalCodes.isNotEmpty()) validPostalCodes else null
    markTenementAsInvestment()
    expandHouseAndApartment()
    if (isSoldOrRented == null) {
        isSoldOrRented = false
    }
    clearEmptyFilters()
}

fun Query.markTenementAsInvestment() {
    // A tenement building is expressed as an investment property. propertyTypes is cleared
    // completely, so no propertyTypes parameter is written, and any later entries in the list are
    // lost too.
    if (PropertyMainType.TENEMENT_BUILDING == propertyTypes?.firstOrNull()) {
        investmentProperty = true
        propertyTypes = null
    }
}

/**
 * Only these five list fields are reduced from empty to null. Other collections, such as
 * constructionTypes or countries, keep an empty value as it is.
 */
fun Query.clearEmptyFilters() {
    if (propertyTypes.isNullOrEmpty()) {
        propertyTypes = null
    }
    if (buildingConditions.isNullOrEmpty()) {
        buildingConditions = null
    }
    if (propertySubTypes.isNullOrEmpty()) {
        propertySubTypes = null
    }
    if (transactionTypes.isNullOrEmpty()) {
        transactionTypes = null
    }
    if (epcScores.isNullOrEmpty()) {
        epcScores = null
    }
}

/**
 * Every list is sorted before it is joined with commas. The HashMap is copied into a TreeMap, so
 * the same filters always give the same keys and values in the same order, whatever order they
 * were set in.
 */
fun Query.toSortedParamMap(): TreeMap<String, String> {
    val params = HashMap<String, String>()

    propertyTypes?.run {
        sortedBy { it.value() }.takeIf { it.isNotEmpty() }
            ?.also { params["propertyTypes"] = it.joinToString(",") }
    }

    transactionTypes?.run {
        sortedBy { it.value() }.takeIf { it.isNotEmpty() }
            ?.also { params["transactionTypes"] = it.joinToString(",") }
    }

    // range is written only when both bounds are set, as "min-max", for example "2-5".
    if (minRange != null && maxRange != null) {
        params["range"] = "$minRange-$maxRange"
    }

    // desc takes precedence, so at most one of desc and sort is written.
    if (desc != null) {
        params["desc"] = desc!!.name
    } else if (sort != null) {
        params["sort"] = sort!!.name
    }

    bigPetsAllowed?.writeBool(params, "areBigPetsAllowed")
    smallPetsAllowed?.writeBool(params, "areSmallPetsAllowed")

    buildingConditions?.run {
        sortedBy { it.value() }.takeIf { it.isNotEmpty() }
            ?.also { params["buildingConditions"] = it.joinToString(",") }
    }

    constructionTypes?.run {
        sortedBy { it.value() }.takeIf { it.isNotEmpty() }
            ?.also { params["constructionTypes"] = it.joinToString(",") }
    }

    countries?.run {
        sorted().takeIf { it.isNotEmpty() }
            ?.also { params["countries"] = it.joinToString(",") }
    }

    districts?.run {
        sorted().takeIf { it.isNotEmpty() }
            ?.also { params["districts"] = it.joinToString(",") }
    }

    provinces?.run {
        sorted().takeIf { it.isNotEmpty() }
            ?.also { params["provinces"] = it.joinToString(",") }
    }

    postalCodes?.run {
        sorted().takeIf { it.isNotEmpty() }
            ?.also { params["postalCodes"] = it.joinToString(",") }
    }

    // ANY is removed, and the rest are ordered by the GardenOrientationFilterMapper comparator. If
    // only ANY was selected, the key is left out.
    gardenOrientations?.run {
        filterNot { it == Orientations.ANY }.sortedWith(GardenOrientationFilterMapper())
            .takeIf { it.isNotEmpty() }?.also { params["gardenOrientations"] = it.joinToString(",") }
    }

    virtualTourOr360?.writeBool(params, "hasVirtualTourOr360")
    disabledAccess?.writeBool(params, "hasDisabledAccess")
    fireplace?.writeBool(params, "hasFireplace")
    kitchenSetup?.writeBool(params, "hasKitchenSetup")
    lift?.writeBool(params, "hasLift")
    receptionDesk?.writeBool(params, "hasReceptionDesk")
    furnished?.writeBool(params, "isFurnished")
    immediatelyAvailable?.writeBool(params, "isImmediatelyAvailable")
    lifeAnnuitySale?.writeBool(params, "isALifeAnnuitySale")
    publicSale?.writeBool(params, "isAPublicSale")
    newlyBuilt?.writeBool(params, "isNewlyBuilt")
    underOption?.writeBool(params, "isUnderOption")
    investmentProperty?.writeBool(params, "isAnInvestmentProperty")
    workSpaceProperty?.writeBool(params, "isAWorkSpaceProperty")
    // Always written. If the query was not normalized first, the value is the text "null".
    params["isSoldOrRented"] = isSoldOrRented.toString()
    minParkingPlaces?.writeInt(params, "minParkingPlaces")
    maxParkingPlaces?.writeInt(params, "maxParkingPlaces")
    minSurface?.writeInt(params, "minSurface")
    maxSurface?.writeInt(params, "maxSurface")
    minFacadeCount?.writeInt(params, "minFacadeCount")
    maxFacadeCount?.writeInt(params, "maxFacadeCount")
    minAccessDoorCount?.writeInt(params, "minAccessDoorCount")
    maxAccessDoorCount?.writeInt(params, "maxAccessDoorCount")
    minLoadingBayCount?.writeInt(params, "minLoadingBayCount")
    maxLoadingBayCount?.writeInt(params, "maxLoadingBayCount")
    minPrice?.writeInt(params, "minPrice")
    maxPrice?.writeInt(params, "maxPrice")
    minPriceOfBusiness?.writeInt(params, "minPriceOfBusiness")
    maxPriceOfBusiness?.writeInt(params, "maxPriceOfBusiness")
    // priceType, client, trigger and place are written through their toString value.
    priceType?.also { params["priceType"] = it.toString() }

    propertySubTypes?.run {
        sortedBy { it.value() }.takeIf { it.isNotEmpty() }
            ?.also { params["propertySubtypes"] = it.joinToString(",") }
    }

    terrace?.writeBool(params, "hasTerrace")
    minTerraceSurface?.writeInt(params, "minTerraceSurface")
    maxTerraceSurface?.writeInt(params, "maxTerraceSurface")
    goodWill?.writeBool(params, "hasGoodWill")
    constructionPermitObtained?.writeBool(params, "isConstructionPermitObtained")
    garden?.writeBool(params, "hasGarden")
    minGardenSurface?.writeInt(params, "minGardenSurface")
    maxGardenSurface?.writeInt(params, "maxGardenSurface")
    terraceOrGarden?.writeBool(params, "hasTerraceOrGarden")
    swimmingPool?.writeBool(params, "hasSwimmingPool")
    minKitchenSurface?.writeInt(params, "minKitchenSurface")
    maxKitchenSurface?.writeInt(params, "maxKitchenSurface")
    minShowroomSurface?.writeInt(params, "minShowroomSurface")
    maxShowroomSurface?.writeInt(params, "maxShowroomSurface")
    minLandSurface?.writeInt(params, "minLandSurface")
    maxLandSurface?.writeInt(params, "maxLandSurface")
    minAvailableSurface?.writeInt(params, "minAvailableSurface")
    maxAvailableSurface?.writeInt(params, "maxAvailableSurface")
    minBedroomCount?.writeInt(params, "minBedroomCount")
    maxBedroomCount?.writeInt(params, "maxBedroomCount")
    minConstructionYear?.writeInt(params, "minConstructionYear")
    maxConstructionYear?.writeInt(params, "maxConstructionYear")
    minGroundBuildableSurface?.writeInt(params, "minGroundBuildableSurface")
    maxGroundBuildableSurface?.writeInt(params, "maxGroundBuildableSurface")

    customerIds?.also { it ->
        it.sorted().takeIf { it.isNotEmpty() }
            ?.also { params["customerIds"] = it.joinToString(",") }
    }
    // Unlike most lists here, geo areas and EPC scores are not sorted, so their input order is
    // kept in the value.
    geoSearchAreas?.also { geoSearchAreas ->
        geoSearchAreas.takeIf { it.isNotEmpty() }
            ?.also { params["geoSearchAreas"] = it.joinToString(",") }
    }

    // Each EPC score is written through its value property rather than its toString.
    epcScores?.also { epcScores ->
        epcScores.takeIf { it.isNotEmpty() }
            ?.map { it.value }?.also { params["epcScores"] = it.joinToString(",") }
    }

    // Writes the same gardenOrientations key again with the same value as above.
    gardenOrientations?.run {
        filterNot { it == Orientations.ANY }.sortedWith(GardenOrientationFilterMapper())
            .takeIf { it.isNotEmpty() }?.also { params["gardenOrientations"] = it.joinToString(",") }
    }

    hasPictures?.writeBool(params, "hasPictures")
    client?.also { params["client"] = it.toString() }
    trigger?.also { params["trigger"] = it.toString() }
    place?.also { params["place"] = it.toString() }
    hasRecommendationActivated?.writeBool(params, "hasRecommendationActivated")
    return TreeMap(params)
}

/**
 * Writes "true" or "false". Callers reach this only through a safe call, so a null flag adds no
 * key.
 */
private fun Boolean.writeBool(params: MutableMap<String, String>, key: String) {
    params[key] = toString()
}

/**
 * Writes the number in decimal. As with writeBool, a null value adds no key.
 */
private fun Int.writeInt(params: MutableMap<String, String>, key: String) {
    params[key] = toString()
}
