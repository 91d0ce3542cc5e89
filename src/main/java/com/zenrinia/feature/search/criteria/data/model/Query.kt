/*
 * Holds one set of property search criteria that a data-binding layout can edit, Gson can write as
 * JSON and Android can pass in a Parcel. Each filter sits in a private constructor field, and a
 * public property of the same name without the underscore reads it and, on a real change, stores
 * the value and calls notifyPropertyChanged with its binding id. Parcelling, equals, hashCode and
 * copy cover only constructor fields, so minRange and maxRange are neither parcelled nor compared,
 * and copy shares list instances. internalTerraceChoices is the only setter that also rewrites
 * other fields, while isSoldOrRented and the plain public vars never notify.
 */
package com.zenrinia.feature.search.criteria.data.model

import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Epc
import com.zenrinia.feature.classified.data.model.Stat
import com.zenrinia.feature.classified.data.model.TransactionTypes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.zenrinia.library.model.enums.BuildingConditions
import com.zenrinia.library.model.enums.ConstructionTypes
import com.zenrinia.library.model.enums.Orientations
import androidx.databinding.BaseObservable
import unnamed.OutdoorSpaceFilter
import unnamed.PriceType
import unnamed.PropertyMainType
import unnamed.PropertyType
import com.google.gson.annotations.SerializedName
import unnamed.SortOption

/**
 * Search criteria, observable for data binding and parcelable.
 */
@Parcelize
data class Query(
    private var _internalTerraceChoices: OutdoorSpaceFilter? = null,
    private var _searchLocations: ArrayList<SearchLocation>? = null,
    @SerializedName("sort") var sort: SortOption? = null,
    @SerializedName("desc") var desc: SortOption? = null,
    @SerializedName("constructionTypes") private var _constructionTypes: List<ConstructionTypes>? = null,
    @SerializedName("gardenOrientations") private var _gardenOrientations: List<Orientations>? = null,
    @SerializedName("hasReceptionDesk") private var _receptionDesk: Boolean? = null,
    @SerializedName("hasSwimmingPool") private var _swimmingPool: Boolean? = null,
    @SerializedName("hasKitchenSetup") private var _kitchenSetup: Boolean? = null,
    @SerializedName("hasFireplace") private var _fireplace: Boolean? = null,
    @SerializedName("priceType") private var _priceType: PriceType? = null,
    @SerializedName("propertyTypes") private var _propertyTypes: List<PropertyMainType>? = null,
    @SerializedName("areBigPetsAllowed") private var _bigPetsAllowed: Boolean? = null,
    @SerializedName("areSmallPetsAllowed") private var _smallPetsAllowed: Boolean? = null,
    @SerializedName("buildingConditions") private var _buildingConditions: List<BuildingConditions>? = null,
    @SerializedName("hasDisabledAccess") private var _disabledAccess: Boolean? = null,
    @SerializedName("hasVirtualTourOr360") private var _virtualTourOr360: Boolean? = null,
    @SerializedName("hasLift") private var _lift: Boolean? = null,
    @SerializedName("isFurnished") private var _furnished: Boolean? = null,
    @SerializedName("isImmediatelyAvailable") private var _immediatelyAvailable: Boolean? = null,
    @SerializedName("isALifeAnnuitySale") private var _lifeAnnuitySale: Boolean? = null,
    @SerializedName("isAPublicSale") private var _publicSale: Boolean? = null,
    @SerializedName("isNewlyBuilt") private var _newlyBuilt: Boolean? = null,
    @SerializedName("isUnderOption") private var _underOption: Boolean? = null,
    @SerializedName("isAnInvestmentProperty") private var _investmentProperty: Boolean? = null,
    @SerializedName("isAWorkSpaceProperty") private var _workSpaceProperty: Boolean? = null,
    @SerializedName("isSoldOrRented") private var _isSoldOrRented: Boolean? = false,
    @SerializedName("minParkingPlaces") private var _minParkingPlaces: Int? = null,
    @SerializedName("maxParkingPlaces") private var _maxParkingPlaces: Int? = null,
    @SerializedName("minSurface") private var _minSurface: Int? = null,
    @SerializedName("maxSurface") private var _maxSurface: Int? = null,
    @SerializedName("minFacadeCount") private var _minFacadeCount: Int? = null,
    @SerializedName("maxFacadeCount") private var _maxFacadeCount: Int? = null,
    @SerializedName("minAccessDoorCount") private var _minAccessDoorCount: Int? = null,
    @SerializedName("maxAccessDoorCount") private var _maxAccessDoorCount: Int? = null,
    @SerializedName("minLoadingBayCount") private var _minLoadingBayCount: Int? = null,
    @SerializedName("maxLoadingBayCount") private var _maxLoadingBayCount: Int? = null,
    @SerializedName("minPrice") private var _minPrice: Int? = null,
    @SerializedName("maxPrice") private var _maxPrice: Int? = null,
    @SerializedName("minPriceOfBusiness") private var _minPriceOfBusiness: Int? = null,
    @SerializedName("maxPriceOfBusiness") private var _maxPriceOfBusiness: Int? = null,
    @SerializedName("propertySubtypes") private var _propertySubTypes: List<PropertyType>? = null,
    @SerializedName("hasTerrace") private var _terrace: Boolean? = null,
    @SerializedName("minTerraceSurface") private var _minTerraceSurface: Int? = null,
    @SerializedName("maxTerraceSurface") private var _maxTerraceSurface: Int? = null,
    @SerializedName("hasGarden") private var _garden: Boolean? = null,
    @SerializedName("minGardenSurface") private var _minGardenSurface: Int? = null,
    @SerializedName("maxGardenSurface") private var _maxGardenSurface: Int? = null,
    @SerializedName("hasTerraceOrGarden") private var _terraceOrGarden: Boolean? = null,
    @SerializedName("minKitchenSurface") private var _minKitchenSurface: Int? = null,
    @SerializedName("maxKitchenSurface") private var _maxKitchenSurface: Int? = null,
    @SerializedName("minShowroomSurface") private var _minShowroomSurface: Int? = null,
    @SerializedName("maxShowroomSurface") private var _maxShowroomSurface: Int? = null,
    @SerializedName("minLandSurface") private var _minLandSurface: Int? = null,
    @SerializedName("maxLandSurface") private var _maxLandSurface: Int? = null,
    @SerializedName("minAvailableSurface") private var _minAvailableSurface: Int? = null,
    @SerializedName("maxAvailableSurface") private var _maxAvailableSurface: Int? = null,
    @SerializedName("minBedroomCount") private var _minBedroomCount: Int? = null,
    @SerializedName("maxBedroomCount") private var _maxBedroomCount: Int? = null,
    @SerializedName("minConstructionYear") private var _minConstructionYear: Int? = null,
    @SerializedName("maxConstructionYear") private var _maxConstructionYear: Int? = null,
    @SerializedName("transactionTypes") private var _transactionTypes: List<TransactionTypes>? = null,
    @SerializedName("countries") var countries: HashSet<String>? = hashSetOf(BE),
    @SerializedName("districts") var districts: HashSet<String>? = null,
    @SerializedName("provinces") var provinces: HashSet<String>? = null,
    @SerializedName("postalCodes") var postalCodes: HashSet<String>? = null,
    @SerializedName("regions") var regions: HashSet<String>? = null,
    @SerializedName("minGroundBuildableSurface") private var _minGroundBuildableSurface: Int? = null,
    @SerializedName("maxGroundBuildableSurface") private var _maxGroundBuildableSurface: Int? = null,
    @SerializedName("isConstructionPermitObtained") private var _constructionPermitObtained: Boolean? = null,
    @SerializedName("hasGoodWill") private var _goodWill: Boolean? = null,
    @SerializedName("customerIds") var customerIds: List<Int>? = null,
    @SerializedName("geoSearchAreas") var geoSearchAreas: List<String>? = null,
    @SerializedName("epcScores") var _epcScores: ArrayList<Epc.Grade>? = null,
    @SerializedName("hasPictures") var hasPictures: Boolean? = null,
    @SerializedName("client") var client: String? = "ANDROID",
    @SerializedName("place") var place: Stat.Characteristics.PageType? = null,
    @SerializedName("trigger") var trigger: Trigger? = null,
    @SerializedName("hasRecommendationActivated") var hasRecommendationActivated: Boolean? = null
) : BaseObservable(), Parcelable {
    /**
    * Manage terrace/garden choices [_terrace], [_garden], [_terraceOrGarden] (3 booleans)
    * with a single value.
    */
    var internalTerraceChoices: OutdoorSpaceFilter?
        get() = _internalTerraceChoices
        set(choice) {
            // The when writes the three flags straight into their backing fields rather than
            // through the terrace, garden and terraceOrGarden setters, so those three properties
            // send no change notification from here; only internalTerraceChoices notifies, after
            // the when. Every branch assigns all three flags, so nothing from an earlier choice
            // survives a new one, and they are rewritten on every call even when the choice is
            // unchanged. Surface bounds such as minGardenSurface or maxTerraceSurface are left
            // untouched. Setting terrace or garden directly later does not update the stored
            // choice, so the choice and the flags can disagree until this setter runs again.
            when (choice) {
                // Null and DOES_NOT_MATTER share one branch that sets all three flags to null, the
                // same state a freshly built Query has by default. For example, going from
                // TERRACE_ONLY, whose flags are terrace true and garden false, to null leaves
                // terrace, garden and terraceOrGarden all null; the stored choice then becomes
                // null as well, with one notification for internalTerraceChoices and none for the
                // flags themselves.
                OutdoorSpaceFilter.DOES_NOT_MATTER, null -> {
                    _terrace = null
                    _garden = null
                    _terraceOrGarden = null
                }
                // Only the garden flag is set to true; terrace and the combined flag become null
                // rather than false, so nothing is stated about a terrace. Coming from
                // WITHOUT_GARDEN, terrace moves from false to null and garden from false to true,
                // and terraceOrGarden stays null. Compare TERRACE_ONLY, which pins both single
                // flags instead of one.
                OutdoorSpaceFilter.WITH_GARDEN -> {
                    _terrace = null
                    _garden = true
                    _terraceOrGarden = null
                }
                // The combined flag alone is true, with terrace and garden null, so neither single
                // flag is asked for on its own. This is the only branch that sets terraceOrGarden
                // to a non-null value; every other branch clears it to null, so switching away
                // from this choice always removes the combined flag, and switching to it always
                // clears both single flags.
                OutdoorSpaceFilter.TERRACE_AND_OR_GARDEN -> {
                    _terrace = null
                    _garden = null
                    _terraceOrGarden = true
                }
                // Unlike WITH_GARDEN, this branch pins two flags, terrace to true and garden to
                // false, and clears the combined flag. Coming from TERRACE_AND_OR_GARDEN, the
                // triple of terrace, garden and terraceOrGarden moves from null, null, true to
                // true, false, null. It is the only branch that sets terrace to true.
                OutdoorSpaceFilter.TERRACE_ONLY -> {
                    _terrace = true
                    _garden = false
                    _terraceOrGarden = null
                }
                // Sets terrace to false as well as garden, and clears the combined flag, so it
                // differs from TERRACE_ONLY only in the terrace flag. Coming from WITH_GARDEN, the
                // triple of terrace, garden and terraceOrGarden moves from null, true, null to
                // false, false, null. It is the only branch in which no flag is true.
                OutdoorSpaceFilter.WITHOUT_GARDEN -> {
                    _terrace = false
                    _garden = false
                    _terraceOrGarden = null
                }
            }
            // Runs after the when, so by the time observers hear about internalTerraceChoices the
            // three flags already hold the matching values. The comparison is plain enum equality,
            // so setting the same choice twice gives a single notification overall, although the
            // flags are rewritten both times. Because _internalTerraceChoices is a constructor
            // field, it is parcelled and counted by equals, so two queries with identical flags
            // but different stored choices are not equal.
            if (_internalTerraceChoices != choice) { _internalTerraceChoices = choice; notifyPropertyChanged(estate.BR.internalTerraceChoices) }
        }

    /**List of searched locations*/
    var searchLocations: ArrayList<SearchLocation>?
        get() = _searchLocations
        set(value) { if (_searchLocations != value) { _searchLocations = value; notifyPropertyChanged(estate.BR.searchLocations) } }

    /**List of constructionTypes*/
    var constructionTypes : List<ConstructionTypes>?
        get() = _constructionTypes
        set(value) { if (_constructionTypes != value) { _constructionTypes = value; notifyPropertyChanged(estate.BR.constructionTypes) } }

    /**List of gardenOrientations*/
    var gardenOrientations : List<Orientations>?
        get() = _gardenOrientations
        set(value) { if (_gardenOrientations != value) { _gardenOrientations = value; notifyPropertyChanged(estate.BR.gardenOrientations) } }

    /**receptionDesk*/
    var receptionDesk : Boolean?
        get() = _receptionDesk
        set(value) { if (_receptionDesk != value) { _receptionDesk = value; notifyPropertyChanged(estate.BR.receptionDesk) } }

    /**swimmingPool*/
    var swimmingPool : Boolean?
        get() = _swimmingPool
        set(value) { if (_swimmingPool != value) { _swimmingPool = value; notifyPropertyChanged(estate.BR.swimmingPool) } }

    /**kitchenSetup*/
    var kitchenSetup : Boolean?
        get() = _kitchenSetup
        set(value) { if (_kitchenSetup != value) { _kitchenSetup = value; notifyPropertyChanged(estate.BR.kitchenSetup) } }

    /**fireplace*/
    var fireplace : Boolean?
        get() = _fireplace
        set(value) { if (_fireplace != value) { _fireplace = value; notifyPropertyChanged(estate.BR.fireplace) } }

    /**priceType*/
    var priceType : PriceType?
        get() = _priceType
        set(value) { if (_priceType != value) { _priceType = value; notifyPropertyChanged(estate.BR.priceType) } }

    /**List of propertyTypes*/
    var propertyTypes : List<PropertyMainType>?
        get() = _propertyTypes
        set(value) { if (_propertyTypes != value) { _propertyTypes = value; notifyPropertyChanged(estate.BR.propertyTypes) } }

    /**bigPetsAllowed*/
    var bigPetsAllowed : Boolean?
        get() = _bigPetsAllowed
        set(value) { if (_bigPetsAllowed != value) { _bigPetsAllowed = value; notifyPropertyChanged(estate.BR.bigPetsAllowed) } }

    /**smallPetsAllowed*/
    var smallPetsAllowed : Boolean?
        get() = _smallPetsAllowed
        set(value) { if (_smallPetsAllowed != value) { _smallPetsAllowed = value; notifyPropertyChanged(estate.BR.smallPetsAllowed) } }

    /**List of buildingConditions*/
    var buildingConditions : List<BuildingConditions>?
        get() = _buildingConditions
        set(value) { if (_buildingConditions != value) { _buildingConditions = value; notifyPropertyChanged(estate.BR.buildingConditions) } }

    /**disabledAccess*/
    var disabledAccess : Boolean?
        get() = _disabledAccess
        set(value) { if (_disabledAccess != value) { _disabledAccess = value; notifyPropertyChanged(estate.BR.disabledAccess) } }

    /**virtualTourOr360*/
    var virtualTourOr360 : Boolean?
        get() = _virtualTourOr360
        set(value) { if (_virtualTourOr360 != value) { _virtualTourOr360 = value; notifyPropertyChanged(estate.BR.virtualTourOr360) } }

    /**lift*/
    var lift : Boolean?
        get() = _lift
        set(value) { if (_lift != value) { _lift = value; notifyPropertyChanged(estate.BR.lift) } }

    /**furnished*/
    var furnished : Boolean?
        get() = _furnished
        set(value) { if (_furnished != value) { _furnished = value; notifyPropertyChanged(estate.BR.furnished) } }

    /**immediatelyAvailable*/
    var immediatelyAvailable : Boolean?
        get() = _immediatelyAvailable
        set(value) { if (_immediatelyAvailable != value) { _immediatelyAvailable = value; notifyPropertyChanged(estate.BR.immediatelyAvailable) } }

    /**lifeAnnuitySale*/
    var lifeAnnuitySale : Boolean?
        get() = _lifeAnnuitySale
        set(value) { if (_lifeAnnuitySale != value) { _lifeAnnuitySale = value; notifyPropertyChanged(estate.BR.lifeAnnuitySale) } }

    /**publicSale*/
    var publicSale : Boolean?
        get() = _publicSale
        set(value) { if (_publicSale != value) { _publicSale = value; notifyPropertyChanged(estate.BR.publicSale) } }

    /**newlyBuilt*/
    var newlyBuilt : Boolean?
        get() = _newlyBuilt
        set(value) { if (_newlyBuilt != value) { _newlyBuilt = value; notifyPropertyChanged(estate.BR.newlyBuilt) } }

    /**underOption*/
    var underOption : Boolean?
        get() = _underOption
        set(value) { if (_underOption != value) { _underOption = value; notifyPropertyChanged(estate.BR.underOption) } }

    /**investmentProperty*/
    var investmentProperty : Boolean?
        get() = _investmentProperty
        set(value) { if (_investmentProperty != value) { _investmentProperty = value; notifyPropertyChanged(estate.BR.investmentProperty) } }

    /**workSpaceProperty*/
    var workSpaceProperty : Boolean?
        get() = _workSpaceProperty
        set(value) { if (_workSpaceProperty != value) { _workSpaceProperty = value; notifyPropertyChanged(estate.BR.workSpaceProperty) } }

    // Not observable: no change notification
    var isSoldOrRented: Boolean?
        get() = _isSoldOrRented
        set(value) { _isSoldOrRented = value }

    /**minParkingPlaces*/
    var minParkingPlaces : Int?
        get() = _minParkingPlaces
        set(value) { if (_minParkingPlaces != value) { _minParkingPlaces = value; notifyPropertyChanged(estate.BR.minParkingPlaces) } }

    /**maxParkingPlaces*/
    var maxParkingPlaces : Int?
        get() = _maxParkingPlaces
        set(value) { if (_maxParkingPlaces != value) { _maxParkingPlaces = value; notifyPropertyChanged(estate.BR.maxParkingPlaces) } }

    /**minSurface*/
    var minSurface : Int?
        get() = _minSurface
        set(value) { if (_minSurface != value) { _minSurface = value; notifyPropertyChanged(estate.BR.minSurface) } }

    /**maxSurface*/
    var maxSurface : Int?
        get() = _maxSurface
        set(value) { if (_maxSurface != value) { _maxSurface = value; notifyPropertyChanged(estate.BR.maxSurface) } }

    /**minFacadeCount*/
    var minFacadeCount : Int?
        get() = _minFacadeCount
        set(value) { if (_minFacadeCount != value) { _minFacadeCount = value; notifyPropertyChanged(estate.BR.minFacadeCount) } }

    /**maxFacadeCount*/
    var maxFacadeCount : Int?
        get() = _maxFacadeCount
        set(value) { if (_maxFacadeCount != value) { _maxFacadeCount = value; notifyPropertyChanged(estate.BR.maxFacadeCount) } }

    /**minAccessDoorCount*/
    var minAccessDoorCount : Int?
        get() = _minAccessDoorCount
        set(value) { if (_minAccessDoorCount != value) { _minAccessDoorCount = value; notifyPropertyChanged(estate.BR.minAccessDoorCount) } }

    /**maxAccessDoorCount*/
    var maxAccessDoorCount : Int?
        get() = _maxAccessDoorCount
        set(value) { if (_maxAccessDoorCount != value) { _maxAccessDoorCount = value; notifyPropertyChanged(estate.BR.maxAccessDoorCount) } }

    /**minLoadingBayCount*/
    var minLoadingBayCount : Int?
        get() = _minLoadingBayCount
        set(value) { if (_minLoadingBayCount != value) { _minLoadingBayCount = value; notifyPropertyChanged(estate.BR.minLoadingBayCount) } }

    /**maxLoadingBayCount*/
    var maxLoadingBayCount : Int?
        get() = _maxLoadingBayCount
        set(value) { if (_maxLoadingBayCount != value) { _maxLoadingBayCount = value; notifyPropertyChanged(estate.BR.maxLoadingBayCount) } }

    /**minPrice*/
    var minPrice : Int?
        get() = _minPrice
        set(value) { if (_minPrice != value) { _minPrice = value; notifyPropertyChanged(estate.BR.minPrice) } }

    /**maxPrice*/
    var maxPrice : Int?
        get() = _maxPrice
        set(value) { if (_maxPrice != value) { _maxPrice = value; notifyPropertyChanged(estate.BR.maxPrice) } }

    /**minPriceOfBusiness*/
    var minPriceOfBusiness : Int?
        get() = _minPriceOfBusiness
        set(value) { if (_minPriceOfBusiness != value) { _minPriceOfBusiness = value; notifyPropertyChanged(estate.BR.minPriceOfBusiness) } }

    /**maxPriceOfBusiness*/
    var maxPriceOfBusiness : Int?
        get() = _maxPriceOfBusiness
        set(value) { if (_maxPriceOfBusiness != value) { _maxPriceOfBusiness = value; notifyPropertyChanged(estate.BR.maxPriceOfBusiness) } }

    /**List of propertySubTypes*/
    var propertySubTypes : List<PropertyType>?
        get() = _propertySubTypes
        set(value) { if (_propertySubTypes != value) { _propertySubTypes = value; notifyPropertyChanged(estate.BR.propertySubTypes) } }

    /**terrace*/
    var terrace : Boolean?
        get() = _terrace
        set(value) { if (_terrace != value) { _terrace = value; notifyPropertyChanged(estate.BR.terrace) } }

    /**minTerraceSurface*/
    var minTerraceSurface : Int?
        get() = _minTerraceSurface
        set(value) { if (_minTerraceSurface != value) { _minTerraceSurface = value; notifyPropertyChanged(estate.BR.minTerraceSurface) } }

    /**maxTerraceSurface*/
    var maxTerraceSurface : Int?
        get() = _maxTerraceSurface
        set(value) { if (_maxTerraceSurface != value) { _maxTerraceSurface = value; notifyPropertyChanged(estate.BR.maxTerraceSurface) } }

    /**garden*/
    var garden : Boolean?
        get() = _garden
        set(value) { if (_garden != value) { _garden = value; notifyPropertyChanged(estate.BR.garden) } }

    /**minGardenSurface*/
    var minGardenSurface : Int?
        get() = _minGardenSurface
        set(value) { if (_minGardenSurface != value) { _minGardenSurface = value; notifyPropertyChanged(estate.BR.minGardenSurface) } }

    /**maxGardenSurface*/
    var maxGardenSurface : Int?
        get() = _maxGardenSurface
        set(value) { if (_maxGardenSurface != value) { _maxGardenSurface = value; notifyPropertyChanged(estate.BR.maxGardenSurface) } }

    /**terraceOrGarden*/
    var terraceOrGarden : Boolean?
        get() = _terraceOrGarden
        set(value) { if (_terraceOrGarden != value) { _terraceOrGarden = value; notifyPropertyChanged(estate.BR.terraceOrGarden) } }

    /**minKitchenSurface*/
    var minKitchenSurface : Int?
        get() = _minKitchenSurface
        set(value) { if (_minKitchenSurface != value) { _minKitchenSurface = value; notifyPropertyChanged(estate.BR.minKitchenSurface) } }

    /**maxKitchenSurface*/
    var maxKitchenSurface : Int?
        get() = _maxKitchenSurface
        set(value) { if (_maxKitchenSurface != value) { _maxKitchenSurface = value; notifyPropertyChanged(estate.BR.maxKitchenSurface) } }

    /**minShowroomSurface*/
    var minShowroomSurface : Int?
        get() = _minShowroomSurface
        set(value) { if (_minShowroomSurface != value) { _minShowroomSurface = value; notifyPropertyChanged(estate.BR.minShowroomSurface) } }

    /**maxShowroomSurface*/
    var maxShowroomSurface : Int?
        get() = _maxShowroomSurface
        set(value) { if (_maxShowroomSurface != value) {
            // As in every guarded setter of this class, the value is stored and
            // notifyPropertyChanged fires only when it differs under Kotlin equality, which for
            // Int? compares values and treats two nulls as equal. For example, 120 to 120 does
            // nothing, 120 to 150 stores and notifies once, and 150 to null stores null and
            // notifies once. The List and ArrayList properties use the same guard, which compares
            // contents, so a new list with equal elements is ignored. No setter checks that a
            // minimum stays at or below its maximum, so minShowroomSurface 200 with
            // maxShowroomSurface 100 is accepted as is.
            _maxShowroomSurface = value; notifyPropertyChanged(estate.BR.maxShowroomSurface) } }

    /**minLandSurface*/
    var minLandSurface : Int?
        get() = _minLandSurface
        set(value) { if (_minLandSurface != value) { _minLandSurface = value; notifyPropertyChanged(estate.BR.minLandSurface) } }

    /**maxLandSurface*/
    var maxLandSurface : Int?
        get() = _maxLandSurface
        set(value) { if (_maxLandSurface != value) { _maxLandSurface = value; notifyPropertyChanged(estate.BR.maxLandSurface) } }

    /**minAvailableSurface*/
    var minAvailableSurface : Int?
        get() = _minAvailableSurface
        set(value) { if (_minAvailableSurface != value) { _minAvailableSurface = value; notifyPropertyChanged(estate.BR.minAvailableSurface) } }

    /**maxAvailableSurface*/
    var maxAvailableSurface : Int?
        get() = _maxAvailableSurface
        set(value) { if (_maxAvailableSurface != value) { _maxAvailableSurface = value; notifyPropertyChanged(estate.BR.maxAvailableSurface) } }

    /**minBedroomCount*/
    var minBedroomCount : Int?
        get() = _minBedroomCount
        set(value) { if (_minBedroomCount != value) { _minBedroomCount = value; notifyPropertyChanged(estate.BR.minBedroomCount) } }

    /**maxBedroomCount*/
    var maxBedroomCount : Int?
        get() = _maxBedroomCount
        set(value) { if (_maxBedroomCount != value) { _maxBedroomCount = value; notifyPropertyChanged(estate.BR.maxBedroomCount) } }

    /**minConstructionYear*/
    var minConstructionYear : Int?
        get() = _minConstructionYear
        set(value) { if (_minConstructionYear != value) { _minConstructionYear = value; notifyPropertyChanged(estate.BR.minConstructionYear) } }

    /**maxConstructionYear*/
    var maxConstructionYear : Int?
        get() = _maxConstructionYear
        set(value) { if (_maxConstructionYear != value) { _maxConstructionYear = value; notifyPropertyChanged(estate.BR.maxConstructionYear) } }

    /**List of transactionTypes*/
    var transactionTypes : List<TransactionTypes>?
        get() = _transactionTypes
        set(value) { if (_transactionTypes != value) { _transactionTypes = value; notifyPropertyChanged(estate.BR.transactionTypes) } }

    /**minGroundBuildableSurface*/
    var minGroundBuildableSurface : Int?
        get() = _minGroundBuildableSurface
        set(value) { if (_minGroundBuildableSurface != value) { _minGroundBuildableSurface = value; notifyPropertyChanged(estate.BR.minGroundBuildableSurface) } }

    /**maxGroundBuildableSurface*/
    var maxGroundBuildableSurface : Int?
        get() = _maxGroundBuildableSurface
        set(value) { if (_maxGroundBuildableSurface != value) { _maxGroundBuildableSurface = value; notifyPropertyChanged(estate.BR.maxGroundBuildableSurface) } }

    /**minRange*/
    @IgnoredOnParcel
    var minRange: Int? = null

    /**maxRange*/
    @IgnoredOnParcel
    var maxRange: Int? = null

    /**constructionPermitObtained*/
    var constructionPermitObtained : Boolean?
        get() = _constructionPermitObtained
        set(value) { if (_constructionPermitObtained != value) { _constructionPermitObtained = value; notifyPropertyChanged(estate.BR.constructionPermitObtained) } }

    /**goodWill*/
    var goodWill : Boolean?
        get() = _goodWill
        set(value) { if (_goodWill != value) { _goodWill = value; notifyPropertyChanged(estate.BR.goodWill) } }

    /**epcScores*/
    var epcScores: ArrayList<Epc.Grade>?
        get() = _epcScores
        set(value) { if (_epcScores != value) { _epcScores = value; notifyPropertyChanged(estate.BR.epcScores) } }


    // BE is the default content of countries: each Query built without a countries argument gets
    // its own new HashSet holding just this string, because a default argument is evaluated on
    // every construction, while passing null leaves countries null. Together with client
    // defaulting to ANDROID and isSoldOrRented to false, this is one of only three non-null
    // constructor defaults; every other criterion starts null. countries has no change
    // notification, so replacing or editing the set does not reach data-binding observers. As a
    // const val, the string is inlined wherever it is used.
    companion object {
        const val BE = "BE"
    }

    // Trigger is the type of the trigger field, which defaults to null and, as a plain public var,
    // sends no change notification. USER is its only constant, and its SerializedName value
    // matches the constant name, so Gson reads and writes the same text as the enum name; as an
    // enum it can be written to and read from the Parcel produced for Query.
    enum class Trigger {
        @SerializedName("USER") USER
    }
}
