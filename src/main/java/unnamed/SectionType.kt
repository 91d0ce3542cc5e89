/*
 * Gson maps each incoming string to the matching constant and writes it back the same way; a
 * string it does not know reads as null. The last constant has no annotation, so Gson uses its
 * name() in both directions.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Home-page section kinds, each serialized under its SerializedName string.
 */
enum class SectionType {

    /**
     * Each annotation value equals its constant's name, so renaming a constant in Kotlin keeps its
     * JSON string unless the annotation is changed too.
     */
    @SerializedName("POPULAR_CLASSIFIEDS") POPULAR_CLASSIFIEDS,
    @SerializedName("NEWEST_CLASSIFIEDS_FOR_SALE") NEWEST_CLASSIFIEDS_FOR_SALE,
    @SerializedName("NEWEST_CLASSIFIEDS_FOR_RENT") NEWEST_CLASSIFIEDS_FOR_RENT,
    @SerializedName("CLASSIFIEDS_AROUND_ME") CLASSIFIEDS_AROUND_ME,
    @SerializedName("CLASSIFIEDS_IN_THE_SPOTLIGHT") CLASSIFIEDS_IN_THE_SPOTLIGHT,
    @SerializedName("LAST_CLASSIFIEDS") LAST_CLASSIFIEDS,
    @SerializedName("LAST_SEARCH") LAST_SEARCH,
    @SerializedName("SIMILAR_CLASSIFIEDS") SIMILAR_CLASSIFIEDS,
    @SerializedName("SAVED_SEARCH_1") SAVED_SEARCH_1,
    @SerializedName("SAVED_SEARCH_2") SAVED_SEARCH_2,
    @SerializedName("EXPLORE_CITIES") EXPLORE_CITIES,
    @SerializedName("EXPLORE_PROPERTY_TYPES") EXPLORE_PROPERTY_TYPES,
    @SerializedName("ADMAX") ADMAX,
    @SerializedName("AGENCY_IN_THE_SPOTLIGHT") AGENCY_IN_THE_SPOTLIGHT,
    @SerializedName("ADFOCUS_HOMEPAGE") ADFOCUS_HOMEPAGE,
    @SerializedName("ADIMS_HOMEPAGE") ADIMS_HOMEPAGE,
    @SerializedName("MANDATE_FUNNEL_PROMOTION") MANDATE_FUNNEL_PROMOTION,
    @SerializedName("AUTO_PROMOTION") AUTO_PROMOTION,
    /**
     * Unlike every other constant here, this one has no SerializedName annotation.
     */
    AROUND_ME_NO_LOCALISATION
}
