package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * One tracking event; all fields are nullable and default to null, so an empty Stat is valid to
 * build.
 */
@Parcelize
data class Stat(
    @SerialValue("eventType")
    var eventType: EventType? = null,
    @SerialValue("eventTimestamp")
    var eventTimestamp: String? = null,
    @SerialValue("context")
    var context: Context2? = null,
    @SerialValue("characteristics")
    var characteristics: Characteristics? = null
) : Parcelable {

    enum class EventType {
        @SerialValue("click")
        CLICK,

        @SerialValue("save")
        SAVE,

        @SerialValue("view")
        VIEW,

        @SerialValue("submit")
        SUBMIT
    }

    /**
     * Mutable fields so callers can fill a blank instance step by step before sending; every field
     * is optional and null when unset.
     */
    @Parcelize
    data class Characteristics(
        @SerialValue("objectType")
        var objectType: ObjectType? = null,
        @SerialValue("objectId")
        var objectId: String? = null,
        @SerialValue("adType")
        var adType: AdType? = null,
        @SerialValue("eventSubtype")
        var eventSubtype: EventSubtype? = null,
        @SerialValue("place")
        var place: String? = null,
        @SerialValue("client")
        var client: String? = null,
        @SerialValue("objectType2")
        var objectType2: ObjectType? = null,
        @SerialValue("objectId2")
        var objectId2: String? = null,
        @SerialValue("sessionId")
        var sessionId: String? = null,
        @SerialValue("userAgent")
        var userAgent: String? = null,
        @SerialValue("deviceId")
        var deviceId: String? = null,
        @SerialValue("deviceType")
        var deviceType: String? = null,
        @SerialValue("referrer")
        var referrer: String? = null
    ) : Parcelable {

        enum class ObjectType {
            @SerialValue("ad")
            AD,

            @SerialValue("classified")
            CLASSIFIED,

            @SerialValue("customer")
            CUSTOMER,

            @SerialValue("customerGroup")
            CUSTOMER_GROUP,

            /**
             * Serialized with a capital W ("customerNetWork"); changing the case changes the value
             * sent and read.
             */
            @SerialValue("customerNetWork")
            CUSTOMER_NETWORK,

            @SerialValue("lead")
            LEAD
        }

        enum class EventSubtype {
            @SerialValue("default")
            DEFAULT,

            @SerialValue("mobileShare")
            MOBILE_SHARE,

            @SerialValue("map")
            MAP,

            @SerialValue("publication")
            PUBLICATION,

            @SerialValue("labelNew")
            LABEL_NEW,

            @SerialValue("labelNewPrice")
            LABEL_NEW_PRICE,

            @SerialValue("soldOrRented")
            SOLD_OR_RENTED,

            @SerialValue("invisible")
            INVISIBLE,

            @SerialValue("mediumFormat")
            MEDIUM_FORMAT,

            @SerialValue("largeFormat")
            LARGE_FORMAT,

            @SerialValue("xLargeFormat")
            X_LARGE_FORMAT,

            @SerialValue("adFocus")
            AD_FOCUS,

            /**
             * The wire value starts with a digit, so it cannot be a Kotlin identifier; the name
             * and the serialized value differ on purpose.
             */
            @SerialValue("360Tour")
            TOUR_360,

            @SerialValue("video")
            VIDEO,

            @SerialValue("ppp_publication")
            PPP_PUBLICATION,

            @SerialValue("reportAMistake")
            REPORT_A_MISTAKE,

            @SerialValue("emailCustomer")
            EMAIL_CUSTOMER,

            @SerialValue("phoneNumber")
            PHONE_NUMBER,

            @SerialValue("biddit")
            BIDDIT,

            @SerialValue("suggestion")
            SUGGESTION,

            @SerialValue("not_found")
            NOT_FOUND,

            @SerialValue("agencyPin")
            AGENCY_PIN,

            @SerialValue("classifiedNotFound")
            CLASSIFIED_NOT_FOUND,

            @SerialValue("relatedClassified")
            RELATED_CLASSIFIED,

            @SerialValue("recommendation")
            RECOMMENDATION,

            @SerialValue("leafletCTA")
            LEAFLET_CTA
        }

        /**
         * Each entry carries its wire string as param so callers can use it without the
         * serialization layer.
         */
        enum class PageType(val param: String) {
            @SerialValue("home")
            HOME("home"),

            @SerialValue("classified")
            CLASSIFIED("classified"),

            @SerialValue("classifiedSearchResult")
            CLASSIFIED_SEARCH_RESULT("classifiedSearchResult"),

            /**
             * The serialized name "classifiedMapResult" differs from param
             * "classifiedSearchResultMap"; serialization uses the first and code reading param
             * gets the second, so keep both as they are.
             */
            @SerialValue("classifiedMapResult")
            CLASSIFIED_SEARCH_RESULT_MAP("classifiedSearchResultMap"),

            @SerialValue("customer")
            CUSTOMER("customer"),

            @SerialValue("404Page")
            PAGE_404("404Page");
        }

        enum class AdType(val param: String) {
            @SerialValue("adFocusHomepage")
            AD_FOCUS_HOMEPAGE("adFocusHomepage"),

            @SerialValue("adFocusResultList")
            AD_FOCUS_RESULT_LIST("adFocusResultList"),

            @SerialValue("adims")
            ADIMS("adims"),

            @SerialValue("adimsXL")
            ADIMS_XL("adimsXL"),

            @SerialValue("adimsHomepage")
            ADIMS_HOMEPAGE("adimsHomepage"),

            @SerialValue("admax")
            ADMAX("admax"),

            @SerialValue("agencyInTheSpotlight")
            AGENCY_IN_THE_SPOTLIGHT("agencyInTheSpotlight"),

            @SerialValue("premiumPosition")
            PREMIUM_POSITION("premiumPosition"),

            @SerialValue("topSpot")
            TOPSPOT("topSpot"),

            @SerialValue("agencyOnTheMap")
            AGENCY_ON_THE_MAP("agencyOnTheMap");
        }

        /**
         * Overwrites any client already set; call before sending if the platform tag is wanted.
         */
        fun setAndroidClient() {
            client = "android"
        }

        /**
         * The version is fixed here, so the agent string does not follow the installed build
         * unless this line is updated.
         */
        fun setAppUserAgent() {
            val appVersionName = "5.34.0"
            userAgent = "ExampleApp-Android/$appVersionName"
        }

        /**
         * Labels use snake_case while the properties are camelCase, so log output does not match
         * the serialized keys.
         */
        override fun toString(): String {
            return "Characteristics(object_type=$objectType, object_id=$objectId, ad_type=$adType" +
                ", event_subtype=$eventSubtype, place=$place, client=$client, object_type_2=$objectType2" +
                ", object_id_2=$objectId2, session_id=$sessionId, user_agent=$userAgent, device_id=$deviceId" +
                ", device_type=$deviceType, referrer=$referrer)"
        }
    }

    enum class Context2 {
        @SerialValue("advertising_performance")
        ADVERTISING_PERFORMANCE,

        @SerialValue("business_performance")
        BUSINESS_PERFORMANCE
    }

    /**
     * Compares the same four fields as the data class would; characteristics is compared by value
     * through its own generated equals.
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

    /**
     * Must stay consistent with equals: uses the same four fields, with 0 for null, combined by
     * 31. Because the fields are var, changing one after the object is put into a hash-based
     * collection loses it there.
     */
    override fun hashCode(): Int {
        var result = eventType?.hashCode() ?: 0
        result = 31 * result + (eventTimestamp?.hashCode() ?: 0)
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + (characteristics?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints characteristics through its custom toString, giving one readable nested line.
     */
    override fun toString(): String {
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
