/*
 * Models one tracking event as a mutable record that Gson reads and writes by the camelCase keys
 * in @SerializedName, and that Parcelize makes Parcelable so it can be written to a Parcel. A Stat
 * holds the event kind, a timestamp kept as an unparsed string, a Context2, and a nested
 * Characteristics describing the object involved, its placement and the device. Every field is
 * nullable and defaults to null. Callers fill Characteristics and can stamp it with
 * setAndroidClient and setAppUserAgent. Stat's own equals, hashCode and toString compare, hash and
 * print only its four top-level fields.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates writeToParcel and CREATOR from the primary constructor properties, so a
 * field added to the constructor is parcelled automatically, while a property declared in the
 * class body would not be.
 */
@Parcelize
data class Stat(
    @SerializedName("eventType")
    var eventType: EventType? = null,
    @SerializedName("eventTimestamp")
    var eventTimestamp: String? = null,
    @SerializedName("context")
    var context: Context2? = null,
    @SerializedName("characteristics")
    var characteristics: Characteristics? = null
) : Parcelable {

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
     * Because every property is a constructor var, the data-class equals and hashCode cover all
     * thirteen of them, and changing one after the object is stored in a hash-based collection
     * changes its hash.
     */
    @Parcelize
    data class Characteristics(
        @SerializedName("objectType")
        var objectType: ObjectType? = null,
        @SerializedName("objectId")
        var objectId: String? = null,
        @SerializedName("adType")
        var adType: AdType? = null,
        @SerializedName("eventSubtype")
        var eventSubtype: EventSubtype? = null,
        @SerializedName("place")
        var place: String? = null,
        @SerializedName("client")
        var client: String? = null,
        @SerializedName("objectType2")
        var objectType2: ObjectType? = null,
        @SerializedName("objectId2")
        var objectId2: String? = null,
        @SerializedName("sessionId")
        var sessionId: String? = null,
        @SerializedName("userAgent")
        var userAgent: String? = null,
        @SerializedName("deviceId")
        var deviceId: String? = null,
        @SerializedName("deviceType")
        var deviceType: String? = null,
        @SerializedName("referrer")
        var referrer: String? = null
    ) : Parcelable {

        /**
         * Shared by objectType and objectType2, so both object references accept the same six
         * kinds.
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

            /**
             * A Kotlin identifier cannot start with a digit, so the constant is TOUR_360 while the
             * JSON value stays "360Tour".
             */
            @SerializedName("360Tour")
            TOUR_360,

            @SerializedName("video")
            VIDEO,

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
            LEAFLET_CTA
        }

        /**
         * Each constant holds a param string next to its Gson name; Gson uses only the annotation,
         * so param matters only to code that reads it directly.
         */
        enum class PageType(val param: String) {
            @SerializedName("home")
            HOME("home"),

            @SerializedName("classified")
            CLASSIFIED("classified"),

            @SerializedName("classifiedSearchResult")
            CLASSIFIED_SEARCH_RESULT("classifiedSearchResult"),

            @SerializedName("classifiedMapResult")
            CLASSIFIED_SEARCH_RESULT_MAP("classifiedSearchResultMap"),

            @SerializedName("customer")
            CUSTOMER("customer"),

            @SerializedName("404Page")
            PAGE_404("404Page");
        }

        enum class AdType(val param: String) {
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

            @SerializedName("topSpot")
            TOPSPOT("topSpot"),

            @SerializedName("agencyOnTheMap")
            AGENCY_ON_THE_MAP("agencyOnTheMap");
        }

        /**
         * Overwrites client with the fixed platform marker, so calling it more than once has no
         * further effect.
         */
        fun setAndroidClient() {
            client = "android"
        }

        /**
         * Builds the user agent from a version name fixed inside this method, so the value sent
         * changes only when this literal is edited; the result is the product prefix, a slash and
         * that version.
         */
        fun setAppUserAgent() {
            val appVersionName = "5.34.0"
            userAgent = "ExampleApp-Android/$appVersionName"
        }

        /**
         * Prints snake_case labels, unlike the camelCase JSON keys, so log output and serialized
         * payloads use different field names.
         */
        override fun toString(): String {
            return "Characteristics(object_type=$objectType, object_id=$objectId, ad_type=$adType" +
                ", event_subtype=$eventSubtype, place=$place, client=$client, object_type_2=$objectType2" +
                ", object_id_2=$objectId2, session_id=$sessionId, user_agent=$userAgent, device_id=$deviceId" +
                ", device_type=$deviceType, referrer=$referrer)"
        }
    }

    /**
     * Gson writes these constants as lowercase snake_case strings such as
     * "advertising_performance".
     */
    enum class Context2 {
        @SerializedName("advertising_performance")
        ADVERTISING_PERFORMANCE,

        @SerializedName("business_performance")
        BUSINESS_PERFORMANCE
    }

    /**
     * Compares the same four fields that hashCode mixes, so equal Stats always get equal hashes;
     * characteristics is compared through its own data-class equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is Stat)
            return false

        if (eventType != other.eventType)
            return false

        if (eventTimestamp != other.eventTimestamp)
            return false

        if (context != other.context)
            return false

        if (characteristics != other.characteristics)
            return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0 and each step multiplies by 31; with only eventType set,
        // hashing to h, the result is ((h·31)·31)·31 = 29791h, wrapping on Int overflow.
        var result = eventType?.hashCode() ?: 0
        result = 31 * result + (eventTimestamp?.hashCode() ?: 0)
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + (characteristics?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Builds the text piece by piece; null fields print as "null", and characteristics
        // delegates to its own toString.
        val sb = StringBuilder()
        sb.append("Stat(")
        sb.append("event_type=")
        sb.append(eventType)
        sb.append(", event_timestamp=")
        sb.append(eventTimestamp)
        sb.append(", context=")
        sb.append(context)
        sb.append(", characteristics=")
        sb.append(characteristics)
        sb.append(")")
        return sb.toString()
    }
}
