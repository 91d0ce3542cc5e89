package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import nq.c_2

data class Stat(

    @field:c_2("eventType")
    var event_type: EventType? = null,

    @field:c_2("eventTimestamp")
    var event_timestamp: String? = null,

    @field:c_2("context")
    var context: Context? = null,

    @field:c_2("characteristics")
    var characteristics: Characteristics? = null
) : Parcelable {

    // Each nullable enum or object is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (event_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum constant name (for example "CLICK"), not the c_2 value, goes into the
            // parcel, so renaming a constant breaks parcels written before the rename.
            parcel.writeString(event_type!!.name)
        }
        // Plain strings need no presence flag because writeString and readString already carry
        // null.
        parcel.writeString(event_timestamp)
        if (context == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(context!!.name)
        }
        if (characteristics == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Characteristics writes itself inline rather than as a nested Parcelable, so
            // createFromParcel reads it through Characteristics.CREATOR directly after the
            // presence flag.
            characteristics!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    enum class EventType {
        @c_2("click")
        CLICK,

        @c_2("save")
        SAVE,

        @c_2("view")
        VIEW,

        @c_2("submit")
        SUBMIT
    }

    enum class Context {
        @c_2("advertising_performance")
        ADVERTISING_PERFORMANCE,
        @c_2("business_performance")
        BUSINESS_PERFORMANCE
    }

    data class Characteristics(

        @field:c_2("objectType")
        var object_type: ObjectType? = null,

        @field:c_2("objectId")
        var object_id: String? = null,

        @field:c_2("adType")
        var ad_type: AdType? = null,

        @field:c_2("eventSubtype")
        var event_subtype: EventSubtype? = null,

        @field:c_2("place")
        var place: String? = null,

        @field:c_2("client")
        var client: String? = null,

        @field:c_2("objectType2")
        var object_type_2: ObjectType? = null,

        @field:c_2("objectId2")
        var object_id_2: String? = null,

        @field:c_2("sessionId")
        var session_id: String? = null,

        @field:c_2("userAgent")
        var user_agent: String? = null,

        @field:c_2("deviceId")
        var device_id: String? = null,

        @field:c_2("deviceType")
        var device_type: String? = null,

        @field:c_2("referrer")
        var referrer: String? = null

    ) : Parcelable {

        /**
         * Each nullable enum is preceded by a presence flag (0 = null, 1 = present), matching the
         * layout used by Stat.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (object_type == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeString(object_type!!.name)
            }
            parcel.writeString(object_id)
            if (ad_type == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeString(ad_type!!.name)
            }
            if (event_subtype == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeString(event_subtype!!.name)
            }
            // place is stored as a free String even though a Place enum exists, so any value,
            // including one outside Place, survives parcelling unchanged.
            parcel.writeString(place)
            parcel.writeString(client)
            // object_type_2 reuses ObjectType, so it accepts the same six values as object_type.
            if (object_type_2 == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeString(object_type_2!!.name)
            }
            parcel.writeString(object_id_2)
            parcel.writeString(session_id)
            parcel.writeString(user_agent)
            parcel.writeString(device_id)
            parcel.writeString(device_type)
            parcel.writeString(referrer)
        }

        override fun describeContents(): Int {
            return 0
        }

        enum class ObjectType {
            @c_2("ad")
            AD,

            @c_2("classified")
            CLASSIFIED,

            @c_2("customer")
            CUSTOMER,

            @c_2("customerGroup")
            CUSTOMER_GROUP,

            /**
             * The serialized value keeps the capital W in "customerNetWork"; changing it alters
             * what is sent and matched.
             */
            @c_2("customerNetWork")
            CUSTOMER_NETWORK,

            @c_2("lead")
            LEAD
        }

        /**
         * param repeats the c_2 value for every constant, giving code a plain string without going
         * through the serializer; keep the two in sync when adding constants.
         */
        enum class AdType(val param: String) {
            @c_2("adFocusHomepage")
            AD_FOCUS_HOMEPAGE("adFocusHomepage"),

            @c_2("adFocusResultList")
            AD_FOCUS_RESULT_LIST("adFocusResultList"),

            @c_2("adims")
            ADIMS("adims"),

            @c_2("adimsXL")
            ADIMS_XL("adimsXL"),

            @c_2("adimsHomepage")
            ADIMS_HOMEPAGE("adimsHomepage"),

            @c_2("admax")
            ADMAX("admax"),

            @c_2("agencyInTheSpotlight")
            AGENCY_IN_THE_SPOTLIGHT("agencyInTheSpotlight"),

            @c_2("premiumPosition")
            PREMIUM_POSITION("premiumPosition"),

            @c_2("agencyOnTheMap")
            AGENCY_ON_THE_MAP("agencyOnTheMap"),
        }

        enum class Place(val param: String) {
            @c_2("home")
            HOME("home"),

            @c_2("classified")
            CLASSIFIED("classified"),

            @c_2("classifiedSearchResult")
            CLASSIFIED_SEARCH_RESULT("classifiedSearchResult"),

            /**
             * The c_2 value ("classifiedMapResult") and param ("classifiedSearchResultMap") differ
             * here, unlike the other constants, so serialized output and code that reads param
             * produce different strings for this constant.
             */
            @c_2("classifiedMapResult")
            CLASSIFIED_SEARCH_RESULT_MAP("classifiedSearchResultMap"),

            @c_2("customer")
            CUSTOMER("customer"),

            /**
             * A constant name cannot start with a digit, hence PAGE_404 for "404Page"; TOUR_360
             * follows the same rule.
             */
            @c_2("404Page")
            PAGE_404("404Page")
        }

        enum class EventSubtype {
            @c_2("default")
            DEFAULT,

            @c_2("mobileShare")
            MOBILE_SHARE,

            @c_2("map")
            MAP,

            @c_2("publication")
            PUBLICATION,

            @c_2("labelNew")
            LABEL_NEW,

            @c_2("labelNewPrice")
            LABEL_NEW_PRICE,

            @c_2("soldOrRented")
            SOLD_OR_RENTED,

            @c_2("invisible")
            INVISIBLE,

            @c_2("mediumFormat")
            MEDIUM_FORMAT,

            @c_2("largeFormat")
            LARGE_FORMAT,

            @c_2("xLargeFormat")
            X_LARGE_FORMAT,

            @c_2("adFocus")
            AD_FOCUS,

            @c_2("360Tour")
            TOUR_360,

            @c_2("ppp_publication")
            PPP_PUBLICATION,

            @c_2("reportAMistake")
            REPORT_A_MISTAKE,

            @c_2("emailCustomer")
            EMAIL_CUSTOMER,

            @c_2("phoneNumber")
            PHONE_NUMBER,

            @c_2("biddit")
            BIDDIT,

            @c_2("suggestion")
            SUGGESTION,

            @c_2("not_found")
            NOT_FOUND,

            @c_2("agencyPin")
            AGENCY_PIN,

            @c_2("classifiedNotFound")
            CLASSIFIED_NOT_FOUND,

            @c_2("relatedClassified")
            RELATED_CLASSIFIED,

            @c_2("recommendation")
            RECOMMENDATION,

            @c_2("leafletCTA")
            LEAFLET_CTA,
        }

        companion object CREATOR : Parcelable.Creator<Characteristics> {
            override fun createFromParcel(parcel: Parcel): Characteristics {
                // Argument order matches the constructor and writeToParcel: object_type,
                // object_id, ad_type, event_subtype, place, client, object_type_2, object_id_2,
                // then the six plain strings. Adding a field means changing all three in step.
                return Characteristics(
                    if (parcel.readInt() == 0) null else ObjectType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AdType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else EventSubtype.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ObjectType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Characteristics?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Stat> {
        override fun createFromParcel(parcel: Parcel): Stat {
            // Reads must mirror writeToParcel field for field in the same order; a missing or
            // swapped read shifts every later value. An enum is restored by name, so a name that
            // no longer exists throws IllegalArgumentException.
            return Stat(
                if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Context.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else Characteristics.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<Stat?> {
            return arrayOfNulls(size)
        }
    }
}
