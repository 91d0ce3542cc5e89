/*
 * Defines an advertising statistics event, Stat, as a Gson-mapped model that can also be passed
 * through an Android Parcel. A Stat has an event type, a timestamp string, a context, and an
 * optional nested Characteristics object that describes the object, ad, place and device involved.
 * Gson uses the SerializedName values on fields and enum constants, while the parcel code stores
 * enum constant names instead. Each writeToParcel must write values in exactly the order that the
 * matching CREATOR.createFromParcel reads them back.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is nullable and defaults to null, so Kotlin also generates a
 * no-argument constructor and a Stat can be built empty and filled in later.
 */
data class Stat(

    @field:SerializedName("eventType")
    var event_type: EventType? = null,

    @field:SerializedName("eventTimestamp")
    var event_timestamp: String? = null,

    @field:SerializedName("context")
    var context: Context? = null,

    @field:SerializedName("characteristics")
    var characteristics: Characteristics? = null
) : Parcelable {

    // Each nullable enum or object is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here (flag and name, timestamp, flag and name, flag and nested data)
        // must match the reads in createFromParcel. For example, Stat(CLICK) writes 1, "CLICK", a
        // null string, 0, 0.
        if (event_type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum constant name (for example "CLICK"), not the SerializedName value, goes into the
            // parcel, so renaming a constant breaks parcels written before the rename.
            parcel.writeString(event_type!!.name)
        }
        // Parcel.writeString accepts null and readString returns it, so String fields need no
        // presence flag.
        parcel.writeString(event_timestamp)
        if (context == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(context!!.name)
        }
        // Characteristics is written inline rather than through writeParcelable, so no class name
        // goes into the parcel and the reader calls Characteristics.CREATOR directly.
        if (characteristics == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            characteristics!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means neither class carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson writes these constants as the lowercase SerializedName strings, for example CLICK
     * becomes "click".
     */
    enum class EventType {
        @SerializedName("click")
        CLICK,

        @SerializedName("save")
        SAVE,

        @SerializedName("view")
        VIEW,

        @SerializedName("submit")
        SUBMIT
    }

    /**
     * Inside Stat, the name Context refers to this enum, not to any Android Context.
     */
    enum class Context {
        @SerializedName("advertising_performance")
        ADVERTISING_PERFORMANCE,
        @SerializedName("business_performance")
        BUSINESS_PERFORMANCE
    }

    /**
     * The class holds 13 fields. Four are enums (object_type, ad_type, event_subtype,
     * object_type_2) and get presence flags, and nine are plain Strings. place is a String rather
     * than a Place, so Gson does not apply the Place enum's names to it.
     */
    data class Characteristics(

        @field:SerializedName("objectType")
        var object_type: ObjectType? = null,

        @field:SerializedName("objectId")
        var object_id: String? = null,

        @field:SerializedName("adType")
        var ad_type: AdType? = null,

        @field:SerializedName("eventSubtype")
        var event_subtype: EventSubtype? = null,

        @field:SerializedName("place")
        var place: String? = null,

        @field:SerializedName("client")
        var client: String? = null,

        @field:SerializedName("objectType2")
        var object_type_2: ObjectType? = null,

        @field:SerializedName("objectId2")
        var object_id_2: String? = null,

        @field:SerializedName("sessionId")
        var session_id: String? = null,

        @field:SerializedName("userAgent")
        var user_agent: String? = null,

        @field:SerializedName("deviceId")
        var device_id: String? = null,

        @field:SerializedName("deviceType")
        var device_type: String? = null,

        @field:SerializedName("referrer")
        var referrer: String? = null

    ) : Parcelable {

        /**
         * The sequence of 13 values written here is the contract that createFromParcel relies on,
         * so adding, removing or reordering a field means changing both methods together.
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
            parcel.writeString(place)
            parcel.writeString(client)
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

        /**
         * One enum serves both object_type and object_type_2, so a single event can name two
         * related objects.
         */
        enum class ObjectType {
            @SerializedName("ad")
            AD,

            @SerializedName("classified")
            CLASSIFIED,

            @SerializedName("customer")
            CUSTOMER,

            @SerializedName("customerGroup")
            CUSTOMER_GROUP,

            @SerializedName("customerNetWork")
            CUSTOMER_NETWORK,

            @SerializedName("lead")
            LEAD
        }

        /**
         * param repeats the SerializedName value for every constant, giving code a plain string without going
         * through the serializer; keep the two in sync when adding constants.
         */
        enum class AdType(val param: String) {
            /**
             * The trailing comma after the last constant is allowed and does not add a constant.
             */
            @SerializedName("adFocusHomepage")
            AD_FOCUS_HOMEPAGE("adFocusHomepage"),

            @SerializedName("adFocusResultList")
            AD_FOCUS_RESULT_LIST("adFocusResultList"),

            @SerializedName("adims")
            ADIMS("adims"),

            @SerializedName("adimsXL")
            ADIMS_XL("adimsXL"),

            @SerializedName("adimsHomepage")
            ADIMS_HOMEPAGE("adimsHomepage"),

            @SerializedName("admax")
            ADMAX("admax"),

            @SerializedName("agencyInTheSpotlight")
            AGENCY_IN_THE_SPOTLIGHT("agencyInTheSpotlight"),

            @SerializedName("premiumPosition")
            PREMIUM_POSITION("premiumPosition"),

            @SerializedName("agencyOnTheMap")
            AGENCY_ON_THE_MAP("agencyOnTheMap"),
        }

        /**
         * No field in this file is typed as Place. Its param strings are available to code that
         * fills the String field place.
         */
        enum class Place(val param: String) {
            @SerializedName("home")
            HOME("home"),

            @SerializedName("classified")
            CLASSIFIED("classified"),

            @SerializedName("classifiedSearchResult")
            CLASSIFIED_SEARCH_RESULT("classifiedSearchResult"),

            /**
             * The SerializedName value ("classifiedMapResult") and param ("classifiedSearchResultMap") differ
             * here, unlike the other constants, so serialized output and code that reads param
             * produce different strings for this constant.
             */
            @SerializedName("classifiedMapResult")
            CLASSIFIED_SEARCH_RESULT_MAP("classifiedSearchResultMap"),

            @SerializedName("customer")
            CUSTOMER("customer"),

            /**
             * Kotlin identifiers cannot start with a digit, so the constant is PAGE_404 while its
             * serialized name stays "404Page". TOUR_360 in EventSubtype follows the same pattern.
             */
            @SerializedName("404Page")
            PAGE_404("404Page")
        }

        /**
         * None of these constants carries a param, so outside Gson only the constant name is
         * available, and that name is what goes into the parcel.
         */
        enum class EventSubtype {
            @SerializedName("default")
            DEFAULT,

            @SerializedName("mobileShare")
            MOBILE_SHARE,

            @SerializedName("map")
            MAP,

            @SerializedName("publication")
            PUBLICATION,

            @SerializedName("labelNew")
            LABEL_NEW,

            @SerializedName("labelNewPrice")
            LABEL_NEW_PRICE,

            @SerializedName("soldOrRented")
            SOLD_OR_RENTED,

            @SerializedName("invisible")
            INVISIBLE,

            @SerializedName("mediumFormat")
            MEDIUM_FORMAT,

            @SerializedName("largeFormat")
            LARGE_FORMAT,

            @SerializedName("xLargeFormat")
            X_LARGE_FORMAT,

            @SerializedName("adFocus")
            AD_FOCUS,

            @SerializedName("360Tour")
            TOUR_360,

            @SerializedName("ppp_publication")
            PPP_PUBLICATION,

            @SerializedName("reportAMistake")
            REPORT_A_MISTAKE,

            @SerializedName("emailCustomer")
            EMAIL_CUSTOMER,

            @SerializedName("phoneNumber")
            PHONE_NUMBER,

            @SerializedName("biddit")
            BIDDIT,

            @SerializedName("suggestion")
            SUGGESTION,

            @SerializedName("not_found")
            NOT_FOUND,

            @SerializedName("agencyPin")
            AGENCY_PIN,

            @SerializedName("classifiedNotFound")
            CLASSIFIED_NOT_FOUND,

            @SerializedName("relatedClassified")
            RELATED_CLASSIFIED,

            @SerializedName("recommendation")
            RECOMMENDATION,

            @SerializedName("leafletCTA")
            LEAFLET_CTA,
        }

        /**
         * Naming the companion CREATOR gives Characteristics the static CREATOR field that the
         * Android Parcelable mechanism looks up.
         */
        companion object CREATOR : Parcelable.Creator<Characteristics> {
            override fun createFromParcel(parcel: Parcel): Characteristics {
                // Arguments are evaluated left to right, so each read consumes the next value that
                // writeToParcel wrote. valueOf throws IllegalArgumentException for a constant name
                // that no longer exists. The !! throws if a flag of 1 is followed by a null
                // string.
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

            /**
             * The Parcelable contract uses this to allocate typed arrays. Slots start out null.
             */
            override fun newArray(size: Int): Array<Characteristics?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Stat> {
        override fun createFromParcel(parcel: Parcel): Stat {
            // The reads mirror Stat.writeToParcel: flag and name, timestamp, flag and name, then a
            // flag followed by the inline Characteristics data. A flag of 0 for characteristics
            // means nothing more is read for it.
            return Stat(
                if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Context.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else Characteristics.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * As with Characteristics, this returns an array of nulls that the Parcelable contract
         * fills element by element.
         */
        override fun newArray(size: Int): Array<Stat?> {
            return arrayOfNulls(size)
        }
    }
}
