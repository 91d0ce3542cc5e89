/*
 * Holds a property-search filter as mutable, nullable fields that are sent as JSON and passed
 * between Android components through a Parcel. Each filter lives in a private underscored field
 * and has a getter and a setter. The setter stores the value and calls notifyPropertyChanged with
 * that field's PropertyChangeIds entry only when d_2.a returns false for the old and new value, so
 * data-bound views refresh. writeToParcel and QueryCreator.createFromParcel must visit the fields
 * in the same order with the same encoding, because the parcel holds no keys.
 * setInternalTerraceChoices derives the terrace, garden and terraceOrGarden flags from a single
 * choice.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

import bindings.PropertyChangeIds

import com.zenrinia.library.model.advertising.Stat
import com.zenrinia.library.model.enums.BuildingConditions
import com.zenrinia.library.model.enums.ConstructionTypes
import com.zenrinia.library.model.enums.Orientations
import com.zenrinia.library.model.enums.PriceTypes
import com.zenrinia.library.model.enums.PropertySubtypes
import com.zenrinia.library.model.enums.PropertyTypes
import com.zenrinia.library.model.enums.SortCriteria
import com.zenrinia.library.model.enums.TransactionTypes
import com.zenrinia.library.model.internal.SearchLocation

import f4.d_2

import filters.TerraceChoices

import com.google.gson.annotations.SerializedName

/**
 * A search filter sent as JSON, with keys given by the SerializedName annotations, and passed between
 * components as a Parcelable. Every filter is nullable, and null means the filter is not applied.
 * The exceptions by default are countries, which starts as {"BE"}, client, which starts as
 * "ANDROID", and isSoldOrRented, which starts as false.
 */
@Keep
data class Query(

        private var _internalTerraceChoices : TerraceChoices? = null,
        private var _searchLocations: ArrayList<SearchLocation>? = null,

        //SORTING
        @SerializedName("sort") var sort : SortCriteria? = null,
        @SerializedName("desc") var desc : SortCriteria? = null,

        //OTHER PROPERTIES
        @SerializedName("constructionTypes") private var _constructionTypes : ConstructionTypes? = null,
        @SerializedName("gardenOrientations") private var _gardenOrientations : Orientations? = null,
        @SerializedName("hasReceptionDesk") private var _receptionDesk : Boolean? = null,
        @SerializedName("hasSwimmingPool") private var _swimmingPool : Boolean? = null,
        @SerializedName("hasKitchenSetup") private var _kitchenSetup : Boolean? = null,
        @SerializedName("hasFireplace") private var _fireplace : Boolean? = null,
        @SerializedName("priceType") private var _priceType: PriceTypes? = null,

        @SerializedName("propertyTypes") private var _propertyTypes : List<PropertyTypes>? = null,
        @SerializedName("areBigPetsAllowed") private var _bigPetsAllowed: Boolean? = null,
        @SerializedName("areSmallPetsAllowed") private var _smallPetsAllowed: Boolean? = null,
        @SerializedName("buildingConditions") private var _buildingConditions : List<BuildingConditions>? = null,
        @SerializedName("hasDisabledAccess") private var _disabledAccess : Boolean? = null,
        @SerializedName("hasVirtualTourOr360") private var _virtualTourOr360 : Boolean? = null,
        @SerializedName("hasLift") private var _lift : Boolean? = null,
        @SerializedName("isFurnished") private var _furnished : Boolean? = null,
        @SerializedName("isImmediatelyAvailable") private var _immediatelyAvailable : Boolean? = null,
        @SerializedName("isALifeAnnuitySale") private var _lifeAnnuitySale : Boolean? = null,
        @SerializedName("isAPublicSale") private var _publicSale: Boolean? = null,
        @SerializedName("isNewlyBuilt") private var _newlyBuilt: Boolean? = null,
        @SerializedName("isUnderOption") private var _underOption: Boolean? = null,
        @SerializedName("isAnInvestmentProperty") private var _investmentProperty: Boolean? = null,
        @SerializedName("isAWorkSpaceProperty") private var _workSpaceProperty: Boolean? = null,
        @SerializedName("isSoldOrRented") private var _isSoldOrRented: Boolean? = false,

        //MINIMUMS AND MAXIMUMS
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

        @SerializedName("propertySubtypes") private var _propertySubTypes: List<PropertySubtypes>? = null,

        @SerializedName("hasTerrace") private var _terrace : Boolean? = null,
        @SerializedName("minTerraceSurface") private var _minTerraceSurface: Int? = null,
        @SerializedName("maxTerraceSurface") private var _maxTerraceSurface: Int? = null,

        @SerializedName("hasGarden") private var _garden : Boolean? = null,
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
        @SerializedName("countries") var countries: HashSet<String>? = hashSetOf("BE"),
        @SerializedName("districts") var districts: HashSet<String>? = null,
        @SerializedName("provinces") var provinces: HashSet<String>? = null,
        @SerializedName("postalCodes") var postalCodes: HashSet<String>? = null,
        @SerializedName("regions") var regions: HashSet<String>? = null,

        @SerializedName("minGroundBuildableSurface") private var _minGroundBuildableSurface: Int? = null,
        @SerializedName("maxGroundBuildableSurface") private var _maxGroundBuildableSurface: Int? = null,

        //EXTRAS
        @SerializedName("isConstructionPermitObtained") private var _constructionPermitObtained: Boolean? = null,
        @SerializedName("hasGoodWill") private var _goodWill : Boolean? = null,
        @SerializedName("customerIds") var customerIds: List<Int>? = null,

        @SerializedName("geoSearchAreas") var geoSearchAreas: List<String>? = null,

        @SerializedName("epcScores") var _epcScores: ArrayList<Epc.EpcValue>? = null,

        @SerializedName("hasPictures") var hasPictures: Boolean? = null,

        @SerializedName("client") var client: String? = "ANDROID",
        @SerializedName("place") var place: Stat.Characteristics.Place? = null,
        @SerializedName("trigger") var trigger: Trigger? = null,
        @SerializedName("hasRecommendationActivated") var hasRecommendationActivated: Boolean? = null

) : BaseObservable(), Parcelable {
    // Returns 0, so this parcel declares no special contents such as file descriptors.
    override fun describeContents(): Int = 0
    // minRange and maxRange are declared in the class body, outside the primary constructor. The
    // data class equals, hashCode, copy and toString therefore ignore them. writeToParcel never
    // writes them, so a Query rebuilt by createFromParcel starts with both null. Nothing in this
    // class reads or sets them.
    var minRange : Int? = null
    var maxRange: Int? = null

    // The SerializedName annotation sets the serialized name of the single constant.
    enum class Trigger{
        /**
         * The parcel carries this constant by its Kotlin name, through trigger.name on write and
         * Trigger.valueOf on read. The SerializedName value is used only by Gson, so the two must
         * be kept in line by hand if either changes.
         */
        @SerializedName("USER") USER
    }

    // out.run { this } returns out itself, so inside with the receiver is the Parcel and the bare
    // writeInt and writeString calls go to it. Each optional field is written as a presence int, 0
    // for null and 1 otherwise, followed by its value. Booleans are written as 1 or 0, ints as
    // themselves, enums by name, and lists and sets as a count followed by each element. For
    // example, _lift = false writes 1, 0; _lift = null writes 0 alone; two property types write 1,
    // 2, name, name.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out.run {this}) {

        // Fields are written in primary-constructor order, starting with _internalTerraceChoices.
        // QueryCreator reads them back as named arguments in that same order. Moving, adding or
        // removing any block here needs the same change at the same position in createFromParcel,
        // or every later read lands on the wrong int.
        if (_internalTerraceChoices == null) writeInt(0) else{
            writeInt(1)
            writeString(_internalTerraceChoices!!.name)
        }

        // Each SearchLocation writes itself into this same parcel after the count.
        // SearchLocation.CREATOR must consume exactly what that writeToParcel produced, otherwise
        // every field after the locations is read from a shifted position.
        if (_searchLocations == null) writeInt(0) else{
            writeInt(1)
            writeInt(_searchLocations!!.size)
            _searchLocations!!.forEach{
                it.writeToParcel(this, flags)
            }
        }

        // sort and desc are both SortCriteria written by name. The reader rebuilds them with
        // SortCriteria.valueOf, which throws IllegalArgumentException for a name the running enum
        // does not contain.
        if (sort == null) writeInt(0) else{
            writeInt(1)
            writeString(sort!!.name)
        }
        if (desc == null) writeInt(0) else{
            writeInt(1)
            writeString(desc!!.name)
        }
        // _constructionTypes holds one ConstructionTypes value here, not a list, even though its
        // JSON key is plural. It is stored as a single name after the flag.
        if (_constructionTypes == null) writeInt(0) else{
            writeInt(1)
            writeString(_constructionTypes!!.name)
        }
        // _gardenOrientations holds one Orientations value, written by name just like the single
        // enums above.
        if (_gardenOrientations == null) writeInt(0) else{
            writeInt(1)
            writeString(_gardenOrientations!!.name)
        }
        // A true boolean is stored as 1 and read back with readInt() != 0. A false boolean is
        // stored as 0 after the presence flag, which keeps false distinct from null.
        if (_receptionDesk == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_receptionDesk!!) 1 else 0)
        }
        if (_swimmingPool == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_swimmingPool!!) 1 else 0)
        }
        if (_kitchenSetup == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_kitchenSetup!!) 1 else 0)
        }
        if (_fireplace == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_fireplace!!) 1 else 0)
        }
        // _priceType is written by name, and PriceTypes.valueOf in the reader must find that name.
        if (_priceType == null) writeInt(0) else{
            writeInt(1)
            writeString(_priceType!!.name)
        }
        // Enum lists use a presence flag, a count, then each name. An empty list writes 1, 0 and
        // reads back as an empty list. A null list writes only 0 and reads back as null.
        if (_propertyTypes == null) writeInt(0) else{
            writeInt(1)
            writeInt(_propertyTypes!!.size)
            _propertyTypes!!.forEach {
                writeString(it.name)
            }
        }
        if (_bigPetsAllowed == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_bigPetsAllowed!!) 1 else 0)
        }
        if (_smallPetsAllowed == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_smallPetsAllowed!!) 1 else 0)
        }
        // Same list encoding as property types. The reader rebuilds the list with
        // BuildingConditions.valueOf in the original element order.
        if (_buildingConditions == null) writeInt(0) else{
            writeInt(1)
            writeInt(_buildingConditions!!.size)
            _buildingConditions!!.forEach {
                writeString(it.name)
            }
        }
        if (_disabledAccess == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_disabledAccess!!) 1 else 0)
        }
        if (_virtualTourOr360 == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_virtualTourOr360!!) 1 else 0)
        }
        if (_lift == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_lift!!) 1 else 0)
        }
        if (_furnished == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_furnished!!) 1 else 0)
        }
        if (_immediatelyAvailable == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_immediatelyAvailable!!) 1 else 0)
        }
        if (_lifeAnnuitySale == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_lifeAnnuitySale!!) 1 else 0)
        }
        if (_publicSale == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_publicSale!!) 1 else 0)
        }
        if (_newlyBuilt == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_newlyBuilt!!) 1 else 0)
        }
        if (_underOption == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_underOption!!) 1 else 0)
        }
        if (_investmentProperty == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_investmentProperty!!) 1 else 0)
        }
        if (_workSpaceProperty == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_workSpaceProperty!!) 1 else 0)
        }
        // _isSoldOrRented defaults to false in the constructor, so a fresh Query writes 1, 0 here
        // rather than 0. The value comes back as null only if the field was explicitly set to
        // null.
        if (_isSoldOrRented == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_isSoldOrRented!!) 1 else 0)
        }
        // Ints use the presence flag followed by the raw value. A real 0 writes 1, 0 and survives
        // as 0 rather than turning into null.
        if (_minParkingPlaces == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minParkingPlaces!!)
        }
        if (_maxParkingPlaces == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxParkingPlaces!!)
        }
        if (_minSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minSurface!!)
        }
        if (_maxSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxSurface!!)
        }
        if (_minFacadeCount == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minFacadeCount!!)
        }
        if (_maxFacadeCount == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxFacadeCount!!)
        }
        if (_minAccessDoorCount == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minAccessDoorCount!!)
        }
        if (_maxAccessDoorCount == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxAccessDoorCount!!)
        }
        if (_minLoadingBayCount == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minLoadingBayCount!!)
        }
        if (_maxLoadingBayCount == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxLoadingBayCount!!)
        }
        // Prices, like the other bounds, are plain Int values carried unchanged. A price of 250000
        // writes 1, 250000.
        if (_minPrice == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minPrice!!)
        }
        if (_maxPrice == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxPrice!!)
        }
        if (_minPriceOfBusiness == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minPriceOfBusiness!!)
        }
        if (_maxPriceOfBusiness == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxPriceOfBusiness!!)
        }
        // Property subtypes come after the business prices and before the terrace fields, in both
        // the writer and the reader, matching constructor order.
        if (_propertySubTypes == null) writeInt(0) else{
            writeInt(1)
            writeInt(_propertySubTypes!!.size)
            _propertySubTypes!!.forEach {
                writeString(it.name)
            }
        }
        // The terrace, garden and terraceOrGarden flags are written as plain booleans.
        // _internalTerraceChoices was written separately at the start, so a round trip keeps both
        // sets of values exactly as they were, even if they do not match each other.
        if (_terrace == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_terrace!!) 1 else 0)
        }
        if (_minTerraceSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minTerraceSurface!!)
        }
        if (_maxTerraceSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxTerraceSurface!!)
        }
        if (_garden == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_garden!!) 1 else 0)
        }
        if (_minGardenSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minGardenSurface!!)
        }
        if (_maxGardenSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxGardenSurface!!)
        }
        if (_terraceOrGarden == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_terraceOrGarden!!) 1 else 0)
        }
        if (_minKitchenSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minKitchenSurface!!)
        }
        if (_maxKitchenSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxKitchenSurface!!)
        }
        if (_minShowroomSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minShowroomSurface!!)
        }
        if (_maxShowroomSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxShowroomSurface!!)
        }
        if (_minLandSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minLandSurface!!)
        }
        if (_maxLandSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxLandSurface!!)
        }
        if (_minAvailableSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minAvailableSurface!!)
        }
        if (_maxAvailableSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxAvailableSurface!!)
        }
        if (_minBedroomCount == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minBedroomCount!!)
        }
        if (_maxBedroomCount == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxBedroomCount!!)
        }
        // Construction years are carried as raw ints, like the counts and surfaces.
        if (_minConstructionYear == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minConstructionYear!!)
        }
        if (_maxConstructionYear == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxConstructionYear!!)
        }
        // Unlike the other enum lists, TransactionTypes elements write themselves with their own
        // writeToParcel. The reader uses TransactionTypes.CREATOR, so these two calls must stay
        // paired.
        if (_transactionTypes == null) writeInt(0) else{
            writeInt(1)
            writeInt(_transactionTypes!!.size)
            _transactionTypes!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // Set encoding is a presence flag, a size, then each string. A HashSet has no fixed
        // iteration order, so the strings may be written in any order. The reader adds them to a
        // new HashSet, which keeps membership but not order. The default countries value {"BE"}
        // writes 1, 1, "BE".
        if (countries == null) writeInt(0) else{
            writeInt(1)
            writeInt(countries!!.size)
            countries!!.forEach {
                writeString(it)
            }
        }
        // districts, provinces, postalCodes and regions use the same set encoding as countries.
        // They default to null, which writes a single 0.
        if (districts == null) writeInt(0) else{
            writeInt(1)
            writeInt(districts!!.size)
            districts!!.forEach {
                writeString(it)
            }
        }
        if (provinces == null) writeInt(0) else{
            writeInt(1)
            writeInt(provinces!!.size)
            provinces!!.forEach {
                writeString(it)
            }
        }
        if (postalCodes == null) writeInt(0) else{
            writeInt(1)
            writeInt(postalCodes!!.size)
            postalCodes!!.forEach {
                writeString(it)
            }
        }
        if (regions == null) writeInt(0) else{
            writeInt(1)
            writeInt(regions!!.size)
            regions!!.forEach {
                writeString(it)
            }
        }

        // The ground-buildable bounds are written after the location sets because that is their
        // place in the constructor. The reader reads them at that same point.
        if (_minGroundBuildableSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_minGroundBuildableSurface!!)
        }
        if (_maxGroundBuildableSurface == null) writeInt(0) else{
            writeInt(1)
            writeInt(_maxGroundBuildableSurface!!)
        }
        // These two booleans come from the EXTRAS group and follow the usual flag-then-0/1
        // encoding.
        if (_constructionPermitObtained == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_constructionPermitObtained!!) 1 else 0)
        }
        if (_goodWill == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (_goodWill!!) 1 else 0)
        }
        // customerIds elements are raw ints after the count. There is no per-element null flag,
        // because List<Int> cannot hold null.
        if (customerIds == null) writeInt(0) else{
            writeInt(1)
            writeInt(customerIds!!.size)
            customerIds!!.forEach {
                writeInt(it)
            }
        }
        // geoSearchAreas has no presence flag of its own. Parcel.writeStringList writes its own
        // length, -1 for a null list, and createStringArrayList in the reader returns null for
        // that case.
        writeStringList(geoSearchAreas)

        // EPC scores are stored by enum name. They are rebuilt with Epc.EpcValue.valueOf into an
        // ArrayList presized to the count.
        if (_epcScores == null) writeInt(0) else{
            writeInt(1)
            writeInt(_epcScores!!.size)
            _epcScores!!.forEach {
                writeString(it.name)
            }
        }

        // hasPictures uses the same flag-then-0/1 encoding as the private booleans, even though it
        // is a public constructor property.
        if (hasPictures == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (hasPictures!!) 1 else 0)
        }
        // client has no presence flag, because Parcel.writeString accepts null and readString
        // returns it. The default "ANDROID" is written as that string.
        writeString(client)
        // place is written by its Stat.Characteristics.Place name and read back with that enum's
        // valueOf.
        if (place == null) writeInt(0) else{
            writeInt(1)
            writeString(place!!.name)
        }
        if (trigger == null) writeInt(0) else{
            writeInt(1)
            writeString(trigger!!.name)
        }
        // hasRecommendationActivated is the last value written. Its read is the final argument in
        // createFromParcel, so a new field is easiest to append after it in both methods.
        if (hasRecommendationActivated == null) writeInt(0) else{
            writeInt(1)
            writeInt(if (hasRecommendationActivated!!) 1 else 0)
        }
    }

    // Returns the last choice passed to setInternalTerraceChoices or restored from a parcel. There
    // is no matching setter here; changes go through setInternalTerraceChoices, which also
    // rewrites the flags.
    val internalTerraceChoices : TerraceChoices? get() {
        return _internalTerraceChoices
    }

    // Maps one choice onto the three flags. WITH_GARDEN sets garden to true and clears the other
    // two. WITHOUT_GARDEN sets terrace and garden to false. TERRACE_ONLY sets terrace to true and
    // garden to false. TERRACE_AND_OR_GARDEN sets only terraceOrGarden to true. DOES_NOT_MATTER or
    // null clears all three. Example: TERRACE_ONLY leaves terrace = true, garden = false,
    // terraceOrGarden = null.
    fun setInternalTerraceChoices(choices:TerraceChoices?) {
        // The flags are assigned straight to their backing fields, so the terrace, garden and
        // terraceOrGarden notifications never fire from here. The when lists null next to
        // DOES_NOT_MATTER, which makes it exhaustive over the nullable enum without an else
        // branch.
        when (choices) {
            TerraceChoices.WITH_GARDEN -> {
                _garden = true
                _terrace = null
                _terraceOrGarden = null
            }
            TerraceChoices.WITHOUT_GARDEN -> {
                _terrace = false
                _garden = false
                _terraceOrGarden = null
            }
            TerraceChoices.TERRACE_ONLY -> {
                _terrace = true
                _garden = false
                _terraceOrGarden = null
            }
            TerraceChoices.TERRACE_AND_OR_GARDEN -> {
                _terrace = null
                _garden = null
                _terraceOrGarden = true
            }
            TerraceChoices.DOES_NOT_MATTER, null -> {
                _terrace = null
                _garden = null
                _terraceOrGarden = null
            }
        }
        // The flags above are rewritten even when the choice equals the stored one. The d_2.a
        // check only gates storing the choice and the internalTerraceChoices notification.
        if(!d_2.a(_internalTerraceChoices, choices)) {
            _internalTerraceChoices = choices
            notifyPropertyChanged(PropertyChangeIds.internalTerraceChoices)
        }
    }

    // Returns the stored list itself, so a caller that adds or removes elements changes this Query
    // without any notification.
    fun getSearchLocations(): ArrayList<SearchLocation>? = _searchLocations
    // Stores the caller's list reference. Later edits to that list reach this Query but do not
    // pass through this check, so they send no notification.
    fun setSearchLocations(value: ArrayList<SearchLocation>?) {
        if (!d_2.a(_searchLocations, value)) {
            _searchLocations = value
            notifyPropertyChanged(PropertyChangeIds.searchLocations)
        }
    }

    fun getConstructionTypes(): ConstructionTypes? = _constructionTypes
    // The same guarded pattern is used by every setter in this class except isSoldOrRented. The
    // new value is stored, and its own PropertyChangeIds entry notified, only when d_2.a returns
    // false for the current and new value.
    fun setConstructionTypes(value: ConstructionTypes?) {
        if (!d_2.a(_constructionTypes, value)) {
            _constructionTypes = value
            notifyPropertyChanged(PropertyChangeIds.constructionTypes)
        }
    }

    // Declared as a Kotlin property with a custom setter instead of a get/set pair. On the JVM it
    // still compiles to getGardenOrientations and setGardenOrientations, and the setter keeps the
    // guarded-notify pattern.
    var gardenOrientations: Orientations?
         get() = _gardenOrientations
        set(value) {
            if(!d_2.a(_gardenOrientations, value)) {
                _gardenOrientations = value
                notifyPropertyChanged(PropertyChangeIds.gardenOrientations)
            }
        }

    fun getReceptionDesk(): Boolean? {
        return _receptionDesk
    }

    // Gson reads and writes the private fields directly through their SerializedName keys, not
    // through these accessors. Values parsed from JSON therefore arrive without any notification.
    fun setReceptionDesk(value: Boolean?) {
        if (!d_2.a(_receptionDesk, value)) {
            _receptionDesk = value
            notifyPropertyChanged(PropertyChangeIds.receptionDesk)
        }
    }

    fun getSwimmingPool(): Boolean? {
        return _swimmingPool
    }

    // Notifies only PropertyChangeIds.swimmingPool. Observers of other fields are not told.
    fun setSwimmingPool(value: Boolean?) {
        if (!d_2.a(_swimmingPool, value)) {
            _swimmingPool = value
            notifyPropertyChanged(PropertyChangeIds.swimmingPool)
        }
    }

    fun getKitchenSetup(): Boolean? = _kitchenSetup
    // Notifies PropertyChangeIds.kitchenSetup. The JSON key for this field is hasKitchenSetup,
    // while the binding id has no prefix.
    fun setKitchenSetup(value: Boolean?) {
        if (!d_2.a(_kitchenSetup, value)) {
            _kitchenSetup = value
            notifyPropertyChanged(PropertyChangeIds.kitchenSetup)
        }
    }

    // Another property-style accessor over a private field. The setter keeps the guarded
    // notification on PropertyChangeIds.fireplace.
    var fireplace: Boolean?
        get() = _fireplace
        set(value) {
            if (!d_2.a(_fireplace, value)) {
                _fireplace = value
                notifyPropertyChanged(PropertyChangeIds.fireplace)
            }
        }


    fun getPriceType(): PriceTypes? = _priceType
    // Stores a single PriceTypes value, with null meaning no price-type filter.
    fun setPriceType(value: PriceTypes?) {
        if (!d_2.a(_priceType, value)) {
            _priceType = value
            notifyPropertyChanged(PropertyChangeIds.priceType)
        }
    }

    fun getPropertyTypes(): List<PropertyTypes>? = _propertyTypes
    // Replaces the whole list reference. In-place edits to a list already set bypass this setter
    // and send no notification.
    fun setPropertyTypes(value: List<PropertyTypes>?) {
        if (!d_2.a(_propertyTypes, value)) {
            _propertyTypes = value
            notifyPropertyChanged(PropertyChangeIds.propertyTypes)
        }
    }

    fun getBigPetsAllowed(): Boolean? = _bigPetsAllowed
    // The JSON key is areBigPetsAllowed, while the accessor and binding id drop the prefix.
    // Renaming either does not affect the other.
    fun setBigPetsAllowed(value: Boolean?) {
        if (!d_2.a(_bigPetsAllowed, value)) {
            _bigPetsAllowed = value
            notifyPropertyChanged(PropertyChangeIds.bigPetsAllowed)
        }

    }

    fun getSmallPetsAllowed(): Boolean? = _smallPetsAllowed
    // Same pattern as setBigPetsAllowed, but on its own field and its own binding id.
    fun setSmallPetsAllowed(value: Boolean?) {
        if (!d_2.a(_smallPetsAllowed, value)) {
            _smallPetsAllowed = value
            notifyPropertyChanged(PropertyChangeIds.smallPetsAllowed)
        }

    }

    fun getBuildingConditions(): List<BuildingConditions>? = _buildingConditions
    // Stores the list reference as given. Null clears the filter, and an empty list is kept as an
    // empty list.
    fun setBuildingConditions(value: List<BuildingConditions>?) {
        if (!d_2.a(_buildingConditions, value)) {
            _buildingConditions = value
            notifyPropertyChanged(PropertyChangeIds.buildingConditions)
        }
    }

    fun getDisabledAccess(): Boolean? = _disabledAccess
    // Tri-state flag: true, false or null, where null means the filter is not applied.
    fun setDisabledAccess(value: Boolean?) {
        if(!d_2.a(_disabledAccess, value)) {
            _disabledAccess = value
            notifyPropertyChanged(PropertyChangeIds.disabledAccess)
        }
    }

    fun getVirtualTourOr360(): Boolean? = _virtualTourOr360
    // Notifies PropertyChangeIds.virtualTourOr360. The JSON key for this field is
    // hasVirtualTourOr360.
    fun setVirtualTourOr360(value: Boolean?) {
        if(!d_2.a(_virtualTourOr360, value)) {
            _virtualTourOr360 = value
            notifyPropertyChanged(PropertyChangeIds.virtualTourOr360)
        }
    }

    fun getLift(): Boolean? = _lift
    // Guarded by d_2.a like the other setters. Setting null clears the lift filter.
    fun setLift(value: Boolean?) {
        if(!d_2.a(_lift, value)) {
            _lift = value
            notifyPropertyChanged(PropertyChangeIds.lift)
        }
    }

    fun getFurnished(): Boolean? = _furnished
    // The JSON key is isFurnished. The binding id is furnished.
    fun setFurnished(value: Boolean?) {
        if(!d_2.a(_furnished, value)) {
            _furnished = value
            notifyPropertyChanged(PropertyChangeIds.furnished)
        }
    }

    fun getImmediatelyAvailable(): Boolean? = _immediatelyAvailable
    // Notifies PropertyChangeIds.immediatelyAvailable, and only that id.
    fun setImmediatelyAvailable(value: Boolean?) {
        if (!d_2.a(_immediatelyAvailable, value)) {
            _immediatelyAvailable = value
            notifyPropertyChanged(PropertyChangeIds.immediatelyAvailable)
        }
    }

    fun getLifeAnnuitySale(): Boolean? = _lifeAnnuitySale
    // Tri-state flag with JSON key isALifeAnnuitySale.
    fun setLifeAnnuitySale(value: Boolean?) {
        if (!d_2.a(_lifeAnnuitySale, value)) {
            _lifeAnnuitySale = value
            notifyPropertyChanged(PropertyChangeIds.lifeAnnuitySale)
        }
    }

    fun getPublicSale(): Boolean? = _publicSale
    // Tri-state flag with JSON key isAPublicSale.
    fun setPublicSale(value: Boolean?) {
        if (!d_2.a(_publicSale, value)) {
            _publicSale = value
            notifyPropertyChanged(PropertyChangeIds.publicSale)
        }
    }

    fun getNewlyBuilt(): Boolean? = _newlyBuilt
    // Tri-state flag with JSON key isNewlyBuilt.
    fun setNewlyBuilt(value: Boolean?) {
        if (!d_2.a(_newlyBuilt, value)) {
            _newlyBuilt = value
            notifyPropertyChanged(PropertyChangeIds.newlyBuilt)
        }
    }

    fun getUnderOption(): Boolean? = _underOption
    // Tri-state flag with JSON key isUnderOption.
    fun setUnderOption(value: Boolean?) {
        if (!d_2.a(_underOption, value)) {
            _underOption = value
            notifyPropertyChanged(PropertyChangeIds.underOption)
        }
    }
    fun getInvestmentProperty(): Boolean? = _investmentProperty
    // Tri-state flag with JSON key isAnInvestmentProperty.
    fun setInvestmentProperty(value: Boolean?) {
        if (!d_2.a(_investmentProperty, value)) {
            _investmentProperty = value
            notifyPropertyChanged(PropertyChangeIds.investmentProperty)
        }
    }
    fun getWorkSpaceProperty(): Boolean? = _workSpaceProperty
    // Tri-state flag with JSON key isAWorkSpaceProperty.
    fun setWorkSpaceProperty(value: Boolean?) {
        if (!d_2.a(_workSpaceProperty, value)) {
            _workSpaceProperty = value
            notifyPropertyChanged(PropertyChangeIds.workSpaceProperty)
        }
    }

    // Unlike every other setter here, this one assigns without the d_2.a check and without
    // notifyPropertyChanged. Bound views are not told when it changes. The field still starts at
    // false from the constructor default.
    var isSoldOrRented: Boolean?
        get() = _isSoldOrRented
        set(value) {
            _isSoldOrRented = value
        }

    fun getMinParkingPlaces(): Int? {
        return _minParkingPlaces
    }

    // Each bound is stored on its own, and no setter compares a minimum with its maximum. Setting
    // min to 5 while max holds 2 stores both as given, so any ordering rule has to be applied by
    // the caller.
    fun setMinParkingPlaces(value: Int?) {
        if (!d_2.a(_minParkingPlaces, value)) {
            _minParkingPlaces = value
            notifyPropertyChanged(PropertyChangeIds.minParkingPlaces)
        }
    }

    fun getMaxParkingPlaces(): Int? {
        return _maxParkingPlaces
    }

    // Pairs with setMinParkingPlaces. Each notifies only its own id, so changing one bound does
    // not refresh views bound to the other.
    fun setMaxParkingPlaces(value: Int?) {
        if (!d_2.a(_maxParkingPlaces, value)) {
            _maxParkingPlaces = value
            notifyPropertyChanged(PropertyChangeIds.maxParkingPlaces)
        }
    }

    fun getMinSurface(): Int? {
        return _minSurface
    }

    // Accepts any Int, including 0 or a negative number. Only null removes the lower surface
    // bound.
    fun setMinSurface(value: Int?) {
        if (!d_2.a(_minSurface, value)) {
            _minSurface = value
            notifyPropertyChanged(PropertyChangeIds.minSurface)
        }
    }

    fun getMaxSurface(): Int? {
        return _maxSurface
    }

    // Null removes the upper surface bound, and any Int value is stored unchanged.
    fun setMaxSurface(value: Int?) {
        if (!d_2.a(_maxSurface, value)) {
            _maxSurface = value
            notifyPropertyChanged(PropertyChangeIds.maxSurface)
        }
    }

    fun getMinFacadeCount(): Int? {
        return _minFacadeCount
    }

    // Facade, access-door and loading-bay counts share this min/max setter pattern, each with its
    // own binding id.
    fun setMinFacadeCount(value: Int?) {
        if (!d_2.a(_minFacadeCount, value)) {
            _minFacadeCount = value
            notifyPropertyChanged(PropertyChangeIds.minFacadeCount)
        }
    }

    fun getMaxFacadeCount(): Int? {
        return _maxFacadeCount
    }

    fun setMaxFacadeCount(value: Int?) {
        if (!d_2.a(_maxFacadeCount, value)) {
            _maxFacadeCount = value
            notifyPropertyChanged(PropertyChangeIds.maxFacadeCount)
        }
    }

    fun getMinAccessDoorCount(): Int? {
        return _minAccessDoorCount
    }

    // Stores the lower access-door bound. Notifies PropertyChangeIds.minAccessDoorCount.
    fun setMinAccessDoorCount(value: Int?) {
        if (!d_2.a(_minAccessDoorCount, value)) {
            _minAccessDoorCount = value
            notifyPropertyChanged(PropertyChangeIds.minAccessDoorCount)
        }
    }

    fun getMaxAccessDoorCount(): Int? {
        return _maxAccessDoorCount
    }

    fun setMaxAccessDoorCount(value: Int?) {
        if (!d_2.a(_maxAccessDoorCount, value)) {
            _maxAccessDoorCount = value
            notifyPropertyChanged(PropertyChangeIds.maxAccessDoorCount)
        }
    }

    fun getMinLoadingBayCount(): Int? {
        return _minLoadingBayCount
    }

    // Stores the lower loading-bay bound. Notifies PropertyChangeIds.minLoadingBayCount.
    fun setMinLoadingBayCount(value: Int?) {
        if (!d_2.a(_minLoadingBayCount, value)) {
            _minLoadingBayCount = value
            notifyPropertyChanged(PropertyChangeIds.minLoadingBayCount)
        }
    }

    fun getMaxLoadingBayCount(): Int? {
        return _maxLoadingBayCount
    }

    fun setMaxLoadingBayCount(value: Int?) {
        if (!d_2.a(_maxLoadingBayCount, value)) {
            _maxLoadingBayCount = value
            notifyPropertyChanged(PropertyChangeIds.maxLoadingBayCount)
        }
    }

    fun getMinPrice(): Int? {
        return _minPrice
    }

    // Prices are Int, so the largest value a price bound can hold is Int.MAX_VALUE. The value is
    // parceled and serialized as given.
    fun setMinPrice(value: Int?) {
        if (!d_2.a(_minPrice, value)) {
            _minPrice = value
            notifyPropertyChanged(PropertyChangeIds.minPrice)
        }
    }

    fun getMaxPrice(): Int? {
        return _maxPrice
    }

    fun setMaxPrice(value: Int?) {
        if (!d_2.a(_maxPrice, value)) {
            _maxPrice = value
            notifyPropertyChanged(PropertyChangeIds.maxPrice)
        }
    }
    fun getMinPriceOfBusiness(): Int? {
        return _minPriceOfBusiness
    }

    // Business prices have their own pair of fields, separate from minPrice and maxPrice, with
    // their own JSON keys and binding ids.
    fun setMinPriceOfBusiness(value: Int?) {
        if (!d_2.a(_minPriceOfBusiness, value)) {
            _minPriceOfBusiness = value
            notifyPropertyChanged(PropertyChangeIds.minPriceOfBusiness)
        }
    }

    fun getMaxPriceOfBusiness(): Int? {
        return _maxPriceOfBusiness
    }

    fun setMaxPriceOfBusiness(value: Int?) {
        if (!d_2.a(_maxPriceOfBusiness, value)) {
            _maxPriceOfBusiness = value
            notifyPropertyChanged(PropertyChangeIds.maxPriceOfBusiness)
        }
    }

    fun getPropertySubTypes(): List<PropertySubtypes>? {
        return _propertySubTypes
    }

    // The accessor names use SubTypes, while the enum type is PropertySubtypes and the JSON key is
    // propertySubtypes.
    fun setPropertySubTypes(value: List<PropertySubtypes>?) {
        if (!d_2.a(_propertySubTypes, value)) {
            _propertySubTypes = value
            notifyPropertyChanged(PropertyChangeIds.propertySubTypes)
        }
    }

    fun getTerrace(): Boolean? {
        return _terrace
    }

    // Setting terrace directly leaves _internalTerraceChoices unchanged, so the two can differ
    // until setInternalTerraceChoices is called again.
    fun setTerrace(value: Boolean?) {
        if (!d_2.a(_terrace, value)) {
            _terrace = value
            notifyPropertyChanged(PropertyChangeIds.terrace)
        }
    }

    fun getMinTerraceSurface(): Int? {
        return _minTerraceSurface
    }

    // The terrace surface bounds are independent of the terrace flag. A minimum can be set while
    // terrace is null.
    fun setMinTerraceSurface(value: Int?) {
        if (!d_2.a(_minTerraceSurface, value)) {
            _minTerraceSurface = value
            notifyPropertyChanged(PropertyChangeIds.minTerraceSurface)
        }
    }

    fun getMaxTerraceSurface(): Int? {
        return _maxTerraceSurface
    }

    fun setMaxTerraceSurface(value: Int?) {
        if (!d_2.a(_maxTerraceSurface, value)) {
            _maxTerraceSurface = value
            notifyPropertyChanged(PropertyChangeIds.maxTerraceSurface)
        }
    }

    fun getGarden(): Boolean? {
        return _garden
    }

    // Like setTerrace, this changes garden without touching _internalTerraceChoices.
    fun setGarden(value: Boolean?) {
        if (!d_2.a(_garden, value)) {
            _garden = value
            notifyPropertyChanged(PropertyChangeIds.garden)
        }
    }

    fun getMinGardenSurface(): Int? {
        return _minGardenSurface
    }

    // Garden surface bounds are stored and notified independently of the garden flag.
    fun setMinGardenSurface(value: Int?) {
        if (!d_2.a(_minGardenSurface, value)) {
            _minGardenSurface = value
            notifyPropertyChanged(PropertyChangeIds.minGardenSurface)
        }
    }

    fun getMaxGardenSurface(): Int? {
        return _maxGardenSurface
    }

    fun setMaxGardenSurface(value: Int?) {
        if (!d_2.a(_maxGardenSurface, value)) {
            _maxGardenSurface = value
            notifyPropertyChanged(PropertyChangeIds.maxGardenSurface)
        }
    }

    fun getTerraceOrGarden(): Boolean? {
        return _terraceOrGarden
    }

    // terraceOrGarden is the flag that setInternalTerraceChoices sets for TERRACE_AND_OR_GARDEN.
    // Setting it here does not update that choice.
    fun setTerraceOrGarden(value: Boolean?) {
        if (!d_2.a(_terraceOrGarden, value)) {
            _terraceOrGarden = value
            notifyPropertyChanged(PropertyChangeIds.terraceOrGarden)
        }
    }

    fun getMinKitchenSurface(): Int? {
        return _minKitchenSurface
    }

    // Kitchen, showroom, land and available surface bounds all follow the same independent min/max
    // pattern.
    fun setMinKitchenSurface(value: Int?) {
        if (!d_2.a(_minKitchenSurface, value)) {
            _minKitchenSurface = value
            notifyPropertyChanged(PropertyChangeIds.minKitchenSurface)
        }
    }

    fun getMaxKitchenSurface(): Int? {
        return _maxKitchenSurface
    }

    fun setMaxKitchenSurface(value: Int?) {
        if (!d_2.a(_maxKitchenSurface, value)) {
            _maxKitchenSurface = value
            notifyPropertyChanged(PropertyChangeIds.maxKitchenSurface)
        }
    }

    fun getMinShowroomSurface(): Int? {
        return _minShowroomSurface
    }

    fun setMinShowroomSurface(value: Int?) {
        if (!d_2.a(_minShowroomSurface, value)) {
            _minShowroomSurface = value
            notifyPropertyChanged(PropertyChangeIds.minShowroomSurface)
        }
    }

    fun getMaxShowroomSurface(): Int? {
        return _maxShowroomSurface
    }

    fun setMaxShowroomSurface(value: Int?) {
        if (!d_2.a(_maxShowroomSurface, value)) {
            _maxShowroomSurface = value
            notifyPropertyChanged(PropertyChangeIds.maxShowroomSurface)
        }
    }

    fun getMinLandSurface(): Int? {
        return _minLandSurface
    }

    fun setMinLandSurface(value: Int?) {
        if (!d_2.a(_minLandSurface, value)) {
            _minLandSurface = value
            notifyPropertyChanged(PropertyChangeIds.minLandSurface)
        }
    }

    fun getMaxLandSurface(): Int? {
        return _maxLandSurface
    }

    fun setMaxLandSurface(value: Int?) {
        if (!d_2.a(_maxLandSurface, value)) {
            _maxLandSurface = value
            notifyPropertyChanged(PropertyChangeIds.maxLandSurface)
        }
    }

    fun getMinAvailableSurface(): Int? {
        return _minAvailableSurface
    }

    // The available-surface bounds use the JSON keys minAvailableSurface and maxAvailableSurface.
    fun setMinAvailableSurface(value: Int?) {
        if (!d_2.a(_minAvailableSurface, value)) {
            _minAvailableSurface = value
            notifyPropertyChanged(PropertyChangeIds.minAvailableSurface)
        }
    }

    fun getMaxAvailableSurface(): Int? {
        return _maxAvailableSurface
    }

    fun setMaxAvailableSurface(value: Int?) {
        if (!d_2.a(_maxAvailableSurface, value)) {
            _maxAvailableSurface = value
            notifyPropertyChanged(PropertyChangeIds.maxAvailableSurface)
        }
    }

    fun getMinBedroomCount(): Int? {
        return _minBedroomCount
    }

    // Bedroom counts are plain ints. A value of 0 is a real bound, distinct from null.
    fun setMinBedroomCount(value: Int?) {
        if (!d_2.a(_minBedroomCount, value)) {
            _minBedroomCount = value
            notifyPropertyChanged(PropertyChangeIds.minBedroomCount)
        }
    }

    fun getMaxBedroomCount(): Int? {
        return _maxBedroomCount
    }

    fun setMaxBedroomCount(value: Int?) {
        if (!d_2.a(_maxBedroomCount, value)) {
            _maxBedroomCount = value
            notifyPropertyChanged(PropertyChangeIds.maxBedroomCount)
        }
    }

    fun getMinConstructionYear(): Int? {
        return _minConstructionYear
    }

    // Construction years are stored as plain ints with no range check. A value of 1900 is written
    // to JSON and the parcel as 1900.
    fun setMinConstructionYear(value: Int?) {
        if (!d_2.a(_minConstructionYear, value)) {
            _minConstructionYear = value
            notifyPropertyChanged(PropertyChangeIds.minConstructionYear)
        }
    }

    fun getMaxConstructionYear(): Int? {
        return _maxConstructionYear
    }

    fun setMaxConstructionYear(value: Int?) {
        if (!d_2.a(_maxConstructionYear, value)) {
            _maxConstructionYear = value
            notifyPropertyChanged(PropertyChangeIds.maxConstructionYear)
        }
    }

    fun getTransactionTypes(): List<TransactionTypes>? {
        return _transactionTypes
    }

    // Replaces the transaction type list reference. The parcel encodes its elements through
    // TransactionTypes' own Parcelable methods.
    fun setTransactionTypes(value: List<TransactionTypes>?) {
        if (!d_2.a(_transactionTypes, value)) {
            _transactionTypes = value
            notifyPropertyChanged(PropertyChangeIds.transactionTypes)
        }
    }

    fun getMinGroundBuildableSurface(): Int? {
        return _minGroundBuildableSurface
    }

    // The ground-buildable bounds sit after the location sets in both parcel methods, but their
    // accessors follow the usual pattern.
    fun setMinGroundBuildableSurface(value: Int?) {
        if (!d_2.a(_minGroundBuildableSurface, value)) {
            _minGroundBuildableSurface = value
            notifyPropertyChanged(PropertyChangeIds.minGroundBuildableSurface)
        }
    }

    fun getMaxGroundBuildableSurface(): Int? {
        return _maxGroundBuildableSurface
    }

    fun setMaxGroundBuildableSurface(value: Int?) {
        if (!d_2.a(_maxGroundBuildableSurface, value)) {
            _maxGroundBuildableSurface = value
            notifyPropertyChanged(PropertyChangeIds.maxGroundBuildableSurface)
        }
    }

    fun getConstructionPermitObtained(): Boolean? {
        return _constructionPermitObtained
    }

    // Tri-state flag with JSON key isConstructionPermitObtained.
    fun setConstructionPermitObtained(value: Boolean?) {
        if (!d_2.a(_constructionPermitObtained, value)) {
            _constructionPermitObtained = value
            notifyPropertyChanged(PropertyChangeIds.constructionPermitObtained)
        }
    }

    fun getGoodWill(): Boolean? {
        return _goodWill
    }

    // Tri-state flag with JSON key hasGoodWill.
    fun setGoodWill(value: Boolean?) {
        if (!d_2.a(_goodWill, value)) {
            _goodWill = value
            notifyPropertyChanged(PropertyChangeIds.goodWill)
        }
    }

    // The backing field _epcScores is public in the constructor. Callers can assign it directly
    // and skip this notification.
    fun getEpcScores(): ArrayList<Epc.EpcValue>? {
        return _epcScores
    }

    // Stores the ArrayList reference and notifies PropertyChangeIds.epcScores when d_2.a returns
    // false for the old and new list.
    fun setEpcScores(value: ArrayList<Epc.EpcValue>?) {
        if (!d_2.a(_epcScores, value)) {
            _epcScores = value
            notifyPropertyChanged(PropertyChangeIds.epcScores)
        }

    }

    // Android finds a Parcelable's creator through a static CREATOR field. @JvmField makes CREATOR
    // a real static field on Query instead of a property behind the companion accessor.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.zenrinia.library.model.Query> = QueryCreator()
    }

    // Rebuilds a Query by calling its constructor with named arguments. Kotlin evaluates arguments
    // in the order they are written at the call site, so the argument order here is the read order
    // and must mirror writeToParcel. Values set this way bypass the setters, so no notifications
    // fire.
    class QueryCreator : Parcelable.Creator<com.zenrinia.library.model.Query> {
        /**
         * Each optional field reads its presence int first and reads its value only if that int is
         * nonzero. A !! on readString throws NullPointerException if a string is missing where an
         * enum name was expected.
         */
        override fun createFromParcel(parcel: android.os.Parcel): com.zenrinia.library.model.Query {
            return com.zenrinia.library.model.Query(
                    _internalTerraceChoices = if (parcel.readInt() == 0) null else TerraceChoices.valueOf(parcel.readString()!!),
                    _searchLocations = if(parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<SearchLocation>(size).apply {
                            // Reads exactly size SearchLocation entries, one CREATOR call each,
                            // matching the count written before them.
                            for(i in 0 until size){
                                // Each call leaves the parcel positioned at the next location or,
                                // after the last one, at the sort flag.
                                add(SearchLocation.CREATOR.createFromParcel(parcel) )
                            }
                        }
                    },

                    sort = if (parcel.readInt() == 0) null else SortCriteria.valueOf(parcel.readString()!!),
                    desc = if (parcel.readInt() == 0) null else SortCriteria.valueOf(parcel.readString()!!),
                    _constructionTypes = if (parcel.readInt() == 0) null else ConstructionTypes.valueOf(parcel.readString()!!),
                    _gardenOrientations = if (parcel.readInt() == 0) null else Orientations.valueOf(parcel.readString()!!),
                    _receptionDesk = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _swimmingPool = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _kitchenSetup = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _fireplace = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _priceType = if (parcel.readInt() == 0) null else PriceTypes.valueOf(parcel.readString()!!),
                    _propertyTypes = if(parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        // MutableList(n) runs this lambda once for each index from 0 upward, so
                        // each call reads the next name in the order it was written.
                        PropertyTypes.valueOf(parcel.readString()!!)
                    },
                    _bigPetsAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _smallPetsAllowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _buildingConditions = if(parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                        // Same as property types. An unknown name makes valueOf throw, which stops
                        // the whole read.
                        BuildingConditions.valueOf(parcel.readString()!!)
                    },
                    _disabledAccess = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _virtualTourOr360 = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _lift = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _furnished = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _immediatelyAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _lifeAnnuitySale = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _publicSale = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _newlyBuilt = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _underOption = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _investmentProperty = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _workSpaceProperty = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _isSoldOrRented = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                    //MINIMUMS AND MAXIMUMS
                    _minParkingPlaces = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxParkingPlaces = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minFacadeCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxFacadeCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minAccessDoorCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxAccessDoorCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minLoadingBayCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxLoadingBayCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minPriceOfBusiness = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxPriceOfBusiness = if (parcel.readInt() == 0) null else parcel.readInt(),

                    _propertySubTypes = if(parcel.readInt() == 0) null else MutableList(parcel.readInt()){
                        // Reads one PropertySubtypes name per element, after the count taken by
                        // MutableList.
                        PropertySubtypes.valueOf(parcel.readString()!!)
                    },
                    _terrace = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _minTerraceSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxTerraceSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _garden = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _minGardenSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxGardenSurface = if (parcel.readInt() == 0) null else parcel.readInt(),

                    _terraceOrGarden = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _minKitchenSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxKitchenSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minShowroomSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxShowroomSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minLandSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxLandSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minAvailableSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxAvailableSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minBedroomCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxBedroomCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _minConstructionYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxConstructionYear = if (parcel.readInt() == 0) null else parcel.readInt(),

                    _transactionTypes = if(parcel.readInt() == 0) null else MutableList(parcel.readInt()){
                        // Delegates each element to TransactionTypes.CREATOR, which must read
                        // exactly what TransactionTypes.writeToParcel wrote.
                        TransactionTypes.CREATOR.createFromParcel(parcel)
                    },

                    countries = if(parcel.readInt() == 0) null else HashSet<String>().apply {
                        // The range 0 until parcel.readInt() is built once, so the size is read
                        // once before the loop, and each pass reads one string. A size of 2 reads
                        // two strings, for example "BE" and a second code.
                        for(i in 0 until parcel.readInt()) {
                            add(parcel.readString()!!)
                        }
                    },

                    districts = if(parcel.readInt() == 0) null else HashSet<String>().apply {
                        // Same set decoding as countries. The loop body reads one string per
                        // element.
                        for(i in 0 until parcel.readInt()) {
                            add(parcel.readString()!!)
                        }
                    },

                    provinces = if(parcel.readInt() == 0) null else HashSet<String>().apply {
                        // Same set decoding as countries, for provinces.
                        for(i in 0 until parcel.readInt()) {
                            add(parcel.readString()!!)
                        }
                    },

                    postalCodes = if(parcel.readInt() == 0) null else HashSet<String>().apply {
                        // Same set decoding as countries, for postal codes.
                        for(i in 0 until parcel.readInt()) {
                            add(parcel.readString()!!)
                        }
                    },

                    regions = if(parcel.readInt() == 0) null else HashSet<String>().apply {
                        // Same set decoding as countries, for regions. The ground-buildable bounds
                        // are read immediately after.
                        for(i in 0 until parcel.readInt()) {
                            add(parcel.readString()!!)
                        }
                    },


                    _minGroundBuildableSurface = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _maxGroundBuildableSurface = if (parcel.readInt() == 0) null else parcel.readInt(),

                    //EXTRAS
                    _constructionPermitObtained = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    _goodWill = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    customerIds = if(parcel.readInt() == 0) null else MutableList(parcel.readInt()){
                        // Reads one raw int per customer id, with no per-element flag, matching
                        // the writer.
                        parcel.readInt()
                    },

                    geoSearchAreas = parcel.createStringArrayList(),

                    _epcScores = if(parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<Epc.EpcValue>(size).apply {
                            // Reads size EPC names into an ArrayList presized to that count.
                            for(i in 0 until size){
                                // Epc.EpcValue.valueOf throws if the name is not a constant of the
                                // running enum.
                                add(Epc.EpcValue.valueOf(parcel.readString()!!))
                            }
                        }
                    },

                    hasPictures = if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                    client = parcel.readString(),
                    place = if (parcel.readInt() == 0) null else Stat.Characteristics.Place.valueOf(parcel.readString()!!),
                    trigger = if (parcel.readInt() == 0) null else Trigger.valueOf(parcel.readString()!!),
                    hasRecommendationActivated = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size. The Parcelable machinery fills the
         * slots.
         */
        override fun newArray(size: Int): Array<com.zenrinia.library.model.Query?> {
            return arrayOfNulls(size)
        }
    }
}
