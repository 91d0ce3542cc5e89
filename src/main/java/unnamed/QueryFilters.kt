package unnamed

import android.text.TextUtils
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query

object QueryFilters {

    @JvmStatic
    fun findKindIndex(query: Query, propertyTypes: List<PropertyType2>?): Int {
        val kinds = kindListFor(query)
        // With no property types, or an empty list, the lookup falls back to HOUSE. A
        // kot-apartment query matches the KOT kind whatever the property type is.
        return (propertyTypes?.firstOrNull() ?: PropertyType2.HOUSE).let { mainPropType ->
            kinds.firstOrNull { kind ->
                if (query.isKotApartment()) kind == HousingKind.KOT
                else kind == mainPropType.toHousingKind()
            }?.let {
                // This index comes from an element found in the same list, so it is never negative
                // here. The real fallback is the trailing "?: 0": when no kind matches, the first
                // kind in the list is selected.
                kinds.indexOf(it)
            }?.takeIf { it >= 0 } ?: 0
        }
    }

    @JvmStatic
    fun toStringOrNull(value: Int?): String? = value?.toString()

    @JvmStatic
    fun clearInapplicableFilters(query: Query?) {
        val propertyTypes = query?.propertyTypes
        val transactionTypes = query?.transactionTypes
        val propertySubTypes = query?.propertySubTypes
        // The query is left untouched when it is null or when either list is null or empty. Every
        // rule below reads only the first property type and the first transaction type, so any
        // later entries in those lists never affect what gets cleared.
        if (query != null && propertyTypes != null && propertyTypes.isNotEmpty() && transactionTypes != null && transactionTypes.isNotEmpty()) {
            val propertyType = propertyTypes[0]
            val types = transactionTypes[0]
            // Each filter is cleared as a pair of bounds, min and max together, so the query never
            // keeps a half-open range the current type no longer supports. With a transaction type
            // other than FOR_SALE or FOR_RENT, every has* check returns false, so all of these
            // filters are cleared.
            if (!hasBedroomFilter(propertyType, types)) {
                query.minBedroomCount = null
                query.maxBedroomCount = null
            }
            if (!hasSurface(propertyType, types)) {
                query.minSurface = null
                query.maxSurface = null
            }
            if (!hasLandSurface(propertyType, types)) {
                query.minLandSurface = null
                query.maxLandSurface = null
            }
            if (!hasFacadeCount(propertyType, types)) {
                query.minFacadeCount = null
                query.maxFacadeCount = null
            }
            if (!hasInvestmentProperty(propertyType, types)) {
                query.investmentProperty = null
            }
            if (!hasPublicSale(propertyType, types)) {
                query.publicSale = null
            }
            // Life-annuity sales are kept only for a sale of HOUSE, APARTMENT or
            // HOUSE_AND_APARTMENT. There is no matching has* helper, so this rule lives only here.
            if (types != TransactionTypes.FOR_SALE || propertyType != PropertyType2.HOUSE && propertyType != PropertyType2.APARTMENT && propertyType != PropertyType2.HOUSE_AND_APARTMENT) {
                query.lifeAnnuitySale = null
            }
            if (!hasNewlyBuilt(propertyType, types)) {
                query.newlyBuilt = null
            }
            if (!hasBuildingConditions(propertyType, types)) {
                query.buildingConditions = null
            }
            if (!hasParkingPlaces(propertyType, types)) {
                query.minParkingPlaces = null
                query.maxParkingPlaces = null
            }
            if (!hasTerraceOrGarden(propertyType, types)) {
                query.terraceOrGarden = null
            }
            if (!hasTerraceSurface(propertyType, types)) {
                query.minTerraceSurface = null
                query.maxTerraceSurface = null
            }
            if (!hasGardenSurface(propertyType, types)) {
                query.minGardenSurface = null
                query.maxGardenSurface = null
            }
            if (!hasGardenOrientations(propertyType, types)) {
                query.gardenOrientations = null
            }
            if (!hasFurnished(propertyType, types)) {
                query.furnished = null
            }
            if (!hasDisabledAccess(propertyType, types)) {
                query.disabledAccess = null
            }
            if (!hasLift(propertyType, types)) {
                query.lift = null
            }
            if (!hasWorkSpaceProperty(propertyType, types)) {
                query.workSpaceProperty = null
            }
            if (!hasSwimmingPool(propertyType, types)) {
                query.swimmingPool = null
            }
            if (!hasKitchenSetup(propertyType, types)) {
                query.kitchenSetup = null
            }
            if (!hasFireplace(propertyType, types)) {
                query.fireplace = null
            }
            // Buildable ground surface survives only for a sale of TENEMENT_BUILDING or LAND.
            // Every rent search clears it.
            if (types != TransactionTypes.FOR_SALE || propertyType != PropertyType2.TENEMENT_BUILDING && propertyType != PropertyType2.LAND) {
                query.minGroundBuildableSurface = null
                query.maxGroundBuildableSurface = null
            }
            // For both sale and rent this keeps the filter only for COMMERCIAL. Any other
            // transaction type clears it. The same test guards goodwill, kitchen surface and
            // showroom surface below, so changing one rule without the others splits these filters
            // apart.
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyType2.COMMERCIAL else types != TransactionTypes.FOR_RENT || propertyType != PropertyType2.COMMERCIAL)) {
                query.minPriceOfBusiness = null
                query.maxPriceOfBusiness = null
            }
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyType2.COMMERCIAL else types != TransactionTypes.FOR_RENT || propertyType != PropertyType2.COMMERCIAL)) {
                query.goodWill = null
            }
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyType2.COMMERCIAL else types != TransactionTypes.FOR_RENT || propertyType != PropertyType2.COMMERCIAL)) {
                query.minKitchenSurface = null
                query.maxKitchenSurface = null
            }
            if (!hasAvailableSurface(propertyType, types)) {
                query.minAvailableSurface = null
                query.maxAvailableSurface = null
            }
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyType2.COMMERCIAL else types != TransactionTypes.FOR_RENT || propertyType != PropertyType2.COMMERCIAL)) {
                query.minShowroomSurface = null
                query.maxShowroomSurface = null
            }
            // This is the same sale-or-rent pattern, keyed on OFFICE instead of COMMERCIAL.
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyType2.OFFICE else types != TransactionTypes.FOR_RENT || propertyType != PropertyType2.OFFICE)) {
                query.receptionDesk = null
            }
            if (types != TransactionTypes.FOR_SALE || propertyType != PropertyType2.TENEMENT_BUILDING) {
                query.constructionPermitObtained = null
            }
            // Access doors and loading bays share this INDUSTRY-only condition.
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyType2.INDUSTRY else types != TransactionTypes.FOR_RENT || propertyType != PropertyType2.INDUSTRY)) {
                query.minAccessDoorCount = null
                query.maxAccessDoorCount = null
            }
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyType2.INDUSTRY else types != TransactionTypes.FOR_RENT || propertyType != PropertyType2.INDUSTRY)) {
                query.minLoadingBayCount = null
                query.maxLoadingBayCount = null
            }
            // Price type is cleared in two separate steps, one per transaction type. A sale keeps
            // it only where hasPriceType allows. A rent keeps it only for COMMERCIAL, OFFICE or
            // INDUSTRY. Any other transaction type leaves priceType as it was, because neither
            // condition applies.
            if (transactionTypes[0] == TransactionTypes.FOR_SALE && !hasPriceType(propertyType, types)) {
                query.priceType = null
            }
            // Inside this branch types is already FOR_RENT, so only the property-type part of the
            // test decides the outcome.
            if (transactionTypes[0] == TransactionTypes.FOR_RENT && (types != TransactionTypes.FOR_RENT || propertyType != PropertyType2.COMMERCIAL && propertyType != PropertyType2.OFFICE && propertyType != PropertyType2.INDUSTRY)) {
                query.priceType = null
            }
            if (types != TransactionTypes.FOR_SALE || propertyType != PropertyType2.LAND) {
                query.constructionTypes = null
            }
            // Sub-types are all-or-nothing. If even one selected sub-type does not belong to the
            // first property type's category, the whole selection is dropped. A null list is
            // skipped. An empty list is kept, because containsAll on an empty collection is true.
            if (propertySubTypes != null) {
                val list: MutableList<PropertyType?> = ArrayList()
                for (type in PropertyType.getTypesForCategory(propertyType)) {
                    list.add(type)
                }
                if (!list.containsAll(propertySubTypes)) {
                    query.propertySubTypes = null
                }
            }
        }
    }

    // An empty property type selection or a sale search uses the sale kinds; everything else the rent kinds.
    @JvmStatic
    fun kindListFor(query: Query?): KindList {
        val propertyTypes = query?.propertyTypes
        // A null query leaves types null, which is not FOR_SALE, so it gets the rent kinds.
        if (query == null || propertyTypes == null || propertyTypes.size != 0) {
            val transactionTypes = query?.transactionTypes
            // Only the first transaction type is consulted, matching clearInapplicableFilters.
            val types = if (query != null && transactionTypes != null) transactionTypes.firstOrNull() else null
            if (types != TransactionTypes.FOR_SALE) {
                return rentKinds
            }
        }
        return saleKinds
    }

    @JvmStatic
    fun isGreaterThan(a: Int?, b: Int?): Boolean {
        // A missing bound on either side never counts as greater. For example, (5, null) gives
        // false, and (5, 3) gives true.
        return a != null && b != null && a > b
    }

    @JvmStatic
    fun hasBedroomFilter(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            // Sale searches also accept TENEMENT_BUILDING and the two group types, which rent
            // searches do not.
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasBuildingConditions(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasDisabledAccess(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasFireplace(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            // Rent searches allow this only for HOUSE, APARTMENT and HOUSE_AND_APARTMENT. OTHER is
            // excluded here, unlike in hasBedroomFilter.
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT))
    }

    @JvmStatic
    fun hasAvailableSurface(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            // OFFICE qualifies for sale but not for rent.
            return (propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.INDUSTRY))
    }

    @JvmStatic
    fun hasPriceType(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        // Only sale searches ever qualify. Rent price types are handled inline in
        // clearInapplicableFilters.
        return types == TransactionTypes.FOR_SALE && (propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.LAND || propertyType == PropertyType2.INDUSTRY)
    }

    @JvmStatic
    fun hasFurnished(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            // OFFICE is accepted for rent but not for sale, the reverse of most predicates here.
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasGardenOrientations(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            // For sale this is limited to APARTMENT and TENEMENT_BUILDING. For rent it is limited
            // to APARTMENT alone.
            return (propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING)
        } else return types == TransactionTypes.FOR_RENT && propertyType == PropertyType2.APARTMENT
    }

    @JvmStatic
    fun hasGardenSurface(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER)
    }

    @JvmStatic
    fun hasInvestmentProperty(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.GARAGE || propertyType == PropertyType2.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.OTHER)
    }

    @JvmStatic
    fun hasKitchenSetup(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT))
    }

    @JvmStatic
    fun hasLandSurface(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.LAND || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER)
    }

    @JvmStatic
    fun hasLift(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            // HOUSE is absent from both sets, so house searches always clear the lift filter.
            return (propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasSurface(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasFacadeCount(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER)
        } else types == TransactionTypes.FOR_RENT && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.OTHER)
    }

    @JvmStatic
    fun hasParkingPlaces(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            // The sale set leaves out OTHER while the rent set includes it.
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.GARAGE)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.GARAGE || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasNewlyBuilt(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        // This is sale-only. Every rent search clears newlyBuilt.
        return (types == TransactionTypes.FOR_SALE && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.GARAGE || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasWorkSpaceProperty(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasPublicSale(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        // This is sale-only. LAND is included here, although it is absent from most other
        // predicates.
        return types == TransactionTypes.FOR_SALE && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.LAND || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.INDUSTRY || propertyType == PropertyType2.GARAGE || propertyType == PropertyType2.OTHER)
    }

    @JvmStatic
    fun hasSwimmingPool(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.TENEMENT_BUILDING || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.OTHER))
    }

    @JvmStatic
    fun hasTerraceOrGarden(propertyType: PropertyType2?, types: TransactionTypes): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER)
    }

    @JvmStatic
    fun hasTerraceSurface(propertyType: PropertyType2?, types: TransactionTypes?): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.HOUSE_GROUP || propertyType == PropertyType2.APARTMENT_GROUP || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyType2.HOUSE || propertyType == PropertyType2.APARTMENT || propertyType == PropertyType2.HOUSE_AND_APARTMENT || propertyType == PropertyType2.COMMERCIAL || propertyType == PropertyType2.OFFICE || propertyType == PropertyType2.OTHER)
    }

    @JvmStatic
    fun String?.parseDigitsOrNull(): Int? {
        // Null, empty or non-digit strings give null. A leading sign also gives null, because
        // isDigitsOnly rejects it.
        return if (this != null && !TextUtils.isEmpty(this) && TextUtils.isDigitsOnly(this)) this.toInt() else null
    }
}
