/*
 * Decides which search filters make sense for a pairing of main property type and transaction
 * type, and strips a Query of the ones that do not. Each has* predicate returns true when the
 * property type is in its allowed set for FOR_SALE or for FOR_RENT, and false for anything else.
 * clearInapplicableFilters takes the first property type and first transaction type of the query,
 * consults those predicates or inline rules of the same form, and sets the rejected fields to null
 * in place. kindListFor chooses between the sale and rent kind lists, and findKindIndex finds the
 * query's kind within that choice. The object holds no state, and every function is @JvmStatic so
 * Java code can call it as a static method.
 */
package unnamed

import android.text.TextUtils
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query

object QueryFilters {

    /**
     * Returns the index, within kindListFor(query), of the kind that fits the query, or 0 when
     * none fits. The kind list is chosen from the query's own lists, while the main property type
     * comes from the separate propertyTypes argument: its first entry, or HOUSE when the argument
     * is null or empty. When query.isKotApartment() is true the search is for HousingKind.KOT
     * instead, whatever that main type is. Example: an argument of [APARTMENT] on a sale query
     * looks for APARTMENT.toHousingKind() among the sale kinds.
     */
    @JvmStatic
    fun findKindIndex(query: Query, propertyTypes: List<PropertyMainType>?): Int {
        val kinds = kindListFor(query)
        return (propertyTypes?.firstOrNull() ?: PropertyMainType.HOUSE).let { mainPropType ->
            kinds.firstOrNull { kind ->
                if (query.isKotApartment()) kind == HousingKind.KOT
                else kind == mainPropType.toHousingKind()
            }?.let {
                // When firstOrNull finds nothing the chain is null and the elvis returns 0, so the
                // first kind of the list is the default.
                kinds.indexOf(it)
            }?.takeIf { it >= 0 } ?: 0
        }
    }

    /**
     * Null stays null rather than becoming the text "null"; 12 gives "12".
     */
    @JvmStatic
    fun toStringOrNull(value: Int?): String? = value?.toString()

    /**
     * Mutates the given query so that it keeps only the filters that apply to its first property
     * type and first transaction type. Most filters are tested through the has* predicates below,
     * and the rest through inline rules of the same form. Each block writes its own fields and
     * reads only the locals taken at the start. The two priceType blocks are told apart by the
     * transaction type, so the order of the blocks does not change the outcome.
     */
    @JvmStatic
    fun clearInapplicableFilters(query: Query?) {
        val propertyTypes = query?.propertyTypes
        val transactionTypes = query?.transactionTypes
        val propertySubTypes = query?.propertySubTypes
        // Nothing changes unless the query exists and has at least one property type and one
        // transaction type; a null query or an empty list leaves every filter as it was.
        if (query != null && propertyTypes != null && propertyTypes.isNotEmpty() && transactionTypes != null && transactionTypes.isNotEmpty()) {
            // Only index 0 of each list counts. A query holding [HOUSE, LAND] is therefore cleaned
            // as a HOUSE query, and LAND-only filters such as buildable ground surface are
            // cleared.
            val propertyType = propertyTypes[0]
            val types = transactionTypes[0]
            // From here each block nulls both bounds of a range, or a single value, when its rule
            // rejects the pair. Every rule requires FOR_RENT in its non-sale branch. A transaction
            // type that is neither sale nor rent therefore clears every filter below except
            // priceType and propertySubTypes.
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
            // Inline rule: life annuity sale stays only for a sale of HOUSE, APARTMENT or
            // HOUSE_AND_APARTMENT. && binds tighter than ||, so the test reads "not a sale, or
            // none of those three types". An APARTMENT for rent clears it.
            if (types != TransactionTypes.FOR_SALE || propertyType != PropertyMainType.HOUSE && propertyType != PropertyMainType.APARTMENT && propertyType != PropertyMainType.HOUSE_AND_APARTMENT) {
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
            // Buildable ground surface stays only for a sale of TENEMENT_BUILDING or LAND; LAND
            // for rent loses it.
            if (types != TransactionTypes.FOR_SALE || propertyType != PropertyMainType.TENEMENT_BUILDING && propertyType != PropertyMainType.LAND) {
                query.minGroundBuildableSurface = null
                query.maxGroundBuildableSurface = null
            }
            // For a sale the test is "not COMMERCIAL"; for anything else it is "not rent, or not
            // COMMERCIAL". Together, the business price stays only for COMMERCIAL on sale or on
            // rent: OFFICE for rent makes this true and clears both bounds. The goodwill, kitchen
            // surface and showroom blocks below repeat the same rule.
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyMainType.COMMERCIAL else types != TransactionTypes.FOR_RENT || propertyType != PropertyMainType.COMMERCIAL)) {
                query.minPriceOfBusiness = null
                query.maxPriceOfBusiness = null
            }
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyMainType.COMMERCIAL else types != TransactionTypes.FOR_RENT || propertyType != PropertyMainType.COMMERCIAL)) {
                query.goodWill = null
            }
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyMainType.COMMERCIAL else types != TransactionTypes.FOR_RENT || propertyType != PropertyMainType.COMMERCIAL)) {
                query.minKitchenSurface = null
                query.maxKitchenSurface = null
            }
            // Available surface goes through hasAvailableSurface, which, unlike the surrounding
            // COMMERCIAL-only rules, also allows OFFICE and INDUSTRY on sale and INDUSTRY on rent.
            if (!hasAvailableSurface(propertyType, types)) {
                query.minAvailableSurface = null
                query.maxAvailableSurface = null
            }
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyMainType.COMMERCIAL else types != TransactionTypes.FOR_RENT || propertyType != PropertyMainType.COMMERCIAL)) {
                query.minShowroomSurface = null
                query.maxShowroomSurface = null
            }
            // Same shape with OFFICE: the reception desk value stays only for an office on sale or
            // rent.
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyMainType.OFFICE else types != TransactionTypes.FOR_RENT || propertyType != PropertyMainType.OFFICE)) {
                query.receptionDesk = null
            }
            // The construction permit value stays only for TENEMENT_BUILDING on sale.
            if (types != TransactionTypes.FOR_SALE || propertyType != PropertyMainType.TENEMENT_BUILDING) {
                query.constructionPermitObtained = null
            }
            // Access doors here, and loading bays in the next block, stay only for INDUSTRY on
            // sale or rent.
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyMainType.INDUSTRY else types != TransactionTypes.FOR_RENT || propertyType != PropertyMainType.INDUSTRY)) {
                query.minAccessDoorCount = null
                query.maxAccessDoorCount = null
            }
            if ((if (types == TransactionTypes.FOR_SALE) propertyType != PropertyMainType.INDUSTRY else types != TransactionTypes.FOR_RENT || propertyType != PropertyMainType.INDUSTRY)) {
                query.minLoadingBayCount = null
                query.maxLoadingBayCount = null
            }
            // priceType is split by transaction type: a sale follows hasPriceType, and a rental
            // follows the next block. For any other transaction type neither block fires, so
            // priceType is kept, unlike the other filters.
            if (transactionTypes[0] == TransactionTypes.FOR_SALE && !hasPriceType(propertyType, types)) {
                query.priceType = null
            }
            // types is transactionTypes[0], which is FOR_RENT here, so only the property test
            // decides. A rental keeps priceType for COMMERCIAL, OFFICE or INDUSTRY alone; HOUSE
            // for rent clears it.
            if (transactionTypes[0] == TransactionTypes.FOR_RENT && (types != TransactionTypes.FOR_RENT || propertyType != PropertyMainType.COMMERCIAL && propertyType != PropertyMainType.OFFICE && propertyType != PropertyMainType.INDUSTRY)) {
                query.priceType = null
            }
            // Construction types stay only for LAND on sale.
            if (types != TransactionTypes.FOR_SALE || propertyType != PropertyMainType.LAND) {
                query.constructionTypes = null
            }
            // A null subtype selection is left alone. Otherwise all the chosen subtypes must
            // belong to the category of the first property type. A single one outside it clears
            // the whole selection, not just that entry. An empty selection passes, because
            // containsAll of nothing is true.
            if (propertySubTypes != null) {
                val list: MutableList<PropertyType?> = ArrayList()
                // Gathers the category's types into a list so containsAll can check the selection
                // against them.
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
        // A null query or null propertyTypes is treated like a non-empty selection: it falls
        // through to the transaction check rather than going to the sale kinds.
        if (query == null || propertyTypes == null || propertyTypes.size != 0) {
            val transactionTypes = query?.transactionTypes
            // No query, or a null or empty transaction list, gives null here. Null is not
            // FOR_SALE, so the rent kinds are chosen; propertyTypes [HOUSE] with no transaction
            // type thus gets rentKinds.
            val types = if (query != null && transactionTypes != null) transactionTypes.firstOrNull() else null
            if (types != TransactionTypes.FOR_SALE) {
                return rentKinds
            }
        }
        return saleKinds
    }

    /**
     * Null on either side gives false, and so do equal values: (5, 3) is true, while (3, 3) and
     * (null, 3) are false.
     */
    @JvmStatic
    fun isGreaterThan(a: Int?, b: Int?): Boolean {
        return a != null && b != null && a > b
    }

    /**
     * Sale allows HOUSE, APARTMENT, HOUSE_AND_APARTMENT and OTHER plus TENEMENT_BUILDING,
     * HOUSE_GROUP and APARTMENT_GROUP; rent allows only the first four. As in every has* check
     * here, a null or unlisted property type gives false. A transaction type other than FOR_SALE,
     * null included, falls to the rent branch and gives false unless it is FOR_RENT.
     */
    @JvmStatic
    fun hasBedroomFilter(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.OTHER))
    }

    /**
     * Takes a non-null transaction type, so Kotlin callers cannot pass null. LAND, GARAGE and both
     * group types never qualify; TENEMENT_BUILDING qualifies only on sale.
     */
    @JvmStatic
    fun hasBuildingConditions(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER))
    }

    /**
     * LAND and GARAGE never qualify; TENEMENT_BUILDING and both group types qualify only on sale.
     */
    @JvmStatic
    fun hasDisabledAccess(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER))
    }

    /**
     * Rent admits only HOUSE, APARTMENT and HOUSE_AND_APARTMENT, so OTHER qualifies on sale but
     * not on rent. hasKitchenSetup uses the same two sets.
     */
    @JvmStatic
    fun hasFireplace(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT))
    }

    /**
     * On sale only COMMERCIAL, OFFICE and INDUSTRY qualify; on rent OFFICE drops out, leaving
     * COMMERCIAL and INDUSTRY.
     */
    @JvmStatic
    fun hasAvailableSurface(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.INDUSTRY))
    }

    /**
     * True only on sale, and only for COMMERCIAL, OFFICE, LAND or INDUSTRY. Every rental gives
     * false, which is why clearInapplicableFilters applies this check to sales alone.
     */
    @JvmStatic
    fun hasPriceType(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        return types == TransactionTypes.FOR_SALE && (propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.LAND || propertyType == PropertyMainType.INDUSTRY)
    }

    /**
     * The sets differ in both directions: APARTMENT_GROUP never qualifies, TENEMENT_BUILDING and
     * HOUSE_GROUP qualify only on sale, and OFFICE qualifies only on rent.
     */
    @JvmStatic
    fun hasFurnished(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER))
    }

    /**
     * APARTMENT or TENEMENT_BUILDING on sale, APARTMENT alone on rent; HOUSE never qualifies.
     */
    @JvmStatic
    fun hasGardenOrientations(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING)
        } else return types == TransactionTypes.FOR_RENT && propertyType == PropertyMainType.APARTMENT
    }

    /**
     * hasTerraceOrGarden and hasTerraceSurface use these same sets. Rent drops HOUSE_GROUP and
     * APARTMENT_GROUP; TENEMENT_BUILDING, LAND, INDUSTRY and GARAGE never qualify.
     */
    @JvmStatic
    fun hasGardenSurface(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER)
    }

    /**
     * Broad on sale, where only TENEMENT_BUILDING, APARTMENT_GROUP and LAND are missing from the
     * types named here, but rent admits just APARTMENT and OTHER.
     */
    @JvmStatic
    fun hasInvestmentProperty(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.GARAGE || propertyType == PropertyMainType.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.OTHER)
    }

    @JvmStatic
    fun hasKitchenSetup(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT))
    }

    /**
     * APARTMENT, HOUSE_AND_APARTMENT, APARTMENT_GROUP and GARAGE never qualify. TENEMENT_BUILDING,
     * LAND and HOUSE_GROUP count only on sale.
     */
    @JvmStatic
    fun hasLandSurface(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.LAND || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER)
    }

    /**
     * HOUSE, HOUSE_AND_APARTMENT, HOUSE_GROUP, LAND and GARAGE never qualify. TENEMENT_BUILDING
     * and APARTMENT_GROUP count only on sale.
     */
    @JvmStatic
    fun hasLift(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER))
    }

    /**
     * Same sets as hasBedroomFilter and hasSwimmingPool, so the surface, bedroom and pool filters
     * are kept or cleared together.
     */
    @JvmStatic
    fun hasSurface(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.OTHER))
    }

    /**
     * OFFICE, LAND, GARAGE, APARTMENT, HOUSE_AND_APARTMENT and APARTMENT_GROUP never qualify.
     * TENEMENT_BUILDING and HOUSE_GROUP count only on sale.
     */
    @JvmStatic
    fun hasFacadeCount(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER)
        } else types == TransactionTypes.FOR_RENT && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.OTHER)
    }

    /**
     * GARAGE qualifies on both sides. OTHER counts only on rent, while TENEMENT_BUILDING and both
     * group types count only on sale.
     */
    @JvmStatic
    fun hasParkingPlaces(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.GARAGE)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.GARAGE || propertyType == PropertyMainType.OTHER))
    }

    /**
     * Sale only: any rental gives false, so clearInapplicableFilters always clears newlyBuilt for
     * a rental.
     */
    @JvmStatic
    fun hasNewlyBuilt(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        return (types == TransactionTypes.FOR_SALE && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.GARAGE || propertyType == PropertyMainType.OTHER))
    }

    /**
     * Sale leaves out INDUSTRY, LAND and GARAGE; rent also drops TENEMENT_BUILDING and both group
     * types.
     */
    @JvmStatic
    fun hasWorkSpaceProperty(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER))
    }

    /**
     * Sale only, for every type named here except TENEMENT_BUILDING and the two group types; a
     * rental always gives false.
     */
    @JvmStatic
    fun hasPublicSale(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        return types == TransactionTypes.FOR_SALE && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.LAND || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.INDUSTRY || propertyType == PropertyMainType.GARAGE || propertyType == PropertyMainType.OTHER)
    }

    @JvmStatic
    fun hasSwimmingPool(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        if (types == TransactionTypes.FOR_SALE) {
            return (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.TENEMENT_BUILDING || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.OTHER)
        } else return (types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.OTHER))
    }

    @JvmStatic
    fun hasTerraceOrGarden(propertyType: PropertyMainType?, types: TransactionTypes): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER)
    }

    @JvmStatic
    fun hasTerraceSurface(propertyType: PropertyMainType?, types: TransactionTypes?): Boolean {
        return if (types == TransactionTypes.FOR_SALE) {
            (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.HOUSE_GROUP || propertyType == PropertyMainType.APARTMENT_GROUP || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER)
        } else types == TransactionTypes.FOR_RENT
                && (propertyType == PropertyMainType.HOUSE || propertyType == PropertyMainType.APARTMENT || propertyType == PropertyMainType.HOUSE_AND_APARTMENT || propertyType == PropertyMainType.COMMERCIAL || propertyType == PropertyMainType.OFFICE || propertyType == PropertyMainType.OTHER)
    }

    @JvmStatic
    fun String?.parseDigitsOrNull(): Int? {
        // Null, empty or non-digit strings give null, as do digits beyond the Int range. A leading
        // sign also gives null, because isDigitsOnly rejects it.
        return if (this != null && !TextUtils.isEmpty(this) && TextUtils.isDigitsOnly(this)) this.toIntOrNull() else null
    }
}
