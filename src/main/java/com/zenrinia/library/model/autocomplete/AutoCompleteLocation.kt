/*
 * Holds one autocomplete suggestion, with its place-name fields filled by Gson, and turns it into
 * a SearchLocation for the selected category. The caller sets the category with setType, which
 * decides which name field toSearchLocation reads and which tag string it sends. toSearchLocation
 * also needs the nested query and its value to be present, because every branch first formats that
 * value through LocationNames.formatQuery. getLocality supplies the display name for the
 * postal-code and locality cases by picking the first non-null name field. Equality and hashing
 * cover every field, the type included.
 */
package com.zenrinia.library.model.autocomplete

import com.zenrinia.library.model.internal.SearchLocation

import du.LocationNames

import com.google.gson.annotations.SerializedName

class AutoCompleteLocation(
    @field:SerializedName("localityName") private var localityName: String? = null,
    private var type: AutoCompleteCategory.CategoryType? = null,
    @field:SerializedName("postalCode") private var postalCode: String? = null,
    @field:SerializedName("countryCode") private var countryCode: String? = null,
    @field:SerializedName("countryName") private var countryName: String? = null,
    @field:SerializedName("provinceName") private var provinceName: String? = null,
    @field:SerializedName("districtName") private var districtName: String? = null,
    @field:SerializedName("regionName") private var regionName: String? = null,
    @field:SerializedName("mainLocality") private var mainLocality: String? = null,
    @field:SerializedName("regionCode") private var regionCode: String? = null,
    @field:SerializedName("query") private val query: ParamQuery? = null

) {

    /**
     * Prefers mainLocality, then localityName, then postalCode; for example, with mainLocality
     * null and localityName "Kita" it returns "Kita". When all three are null, the final !! throws
     * a NullPointerException.
     */
    fun getLocality(): String {
        return if (mainLocality != null)
            mainLocality!!
        else
            if (localityName != null)
                localityName!!
            else
                postalCode!!
    }

    /**
     * Sets the category that toSearchLocation branches on; if it is never set and stays null,
     * toSearchLocation throws.
     */
    fun setType(categoryType: AutoCompleteCategory.CategoryType?) {
        type = categoryType
    }


    /**
     * Formats the query value before choosing a branch, so a null query or query value throws a
     * NullPointerException even when the type is unknown. A null or unlisted type ends in an
     * Exception that names the type.
     */
    fun toSearchLocation(): SearchLocation {
        val regionNames = LocationNames.formatQuery(query?.getValue()!!)
        return when (type) {
            AutoCompleteCategory.CategoryType.POSTAL_CODE -> SearchLocation(
                    null,
                    getLocality(),
                    regionNames,
                    "POSTAL_CODE"
            )
            AutoCompleteCategory.CategoryType.LOCALITY_NAME -> SearchLocation(
                    null,
                    getLocality(),
                    regionNames,
                    "POSTAL_CODE"

            )
            // The province and district branches pass the raw provinceName or districtName, which
            // may be null, unlike the locality branches, which go through getLocality.
            AutoCompleteCategory.CategoryType.PROVINCE -> SearchLocation(
                    null,
                    provinceName,
                    regionNames,
                    "PROVINCE"

            )
            AutoCompleteCategory.CategoryType.DISTRICT -> SearchLocation(
                    null,
                    districtName,
                    regionNames,
                    "DISTRICT"

            )
            // Unlike the other branches, this one passes the unformatted query value rather than
            // regionNames as the third argument.
            AutoCompleteCategory.CategoryType.REGION -> SearchLocation(
                    null,
                    regionName,
                    query!!.getValue()!!,
                    "REGION"

            )
            else -> throw Exception("cannot find locality $type")
        }
    }

    /**
     * Compares all eleven properties, type and query included, so two suggestions with the same
     * names but different categories are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoCompleteLocation) return false
        val _other = other
        if (localityName != _other.localityName) return false
        if (type != _other.type) return false
        if (postalCode != _other.postalCode) return false
        if (countryCode != _other.countryCode) return false
        if (countryName != _other.countryName) return false
        if (provinceName != _other.provinceName) return false
        if (districtName != _other.districtName) return false
        if (regionName != _other.regionName) return false
        if (mainLocality != _other.mainLocality) return false
        if (regionCode != _other.regionCode) return false
        if (query != _other.query) return false
        return true
    }

    /**
     * Folds each field in with the usual 31 multiplier, using 0 for null. It uses the same fields
     * as equals, so equal objects always give equal hash codes.
     */
    override fun hashCode(): Int {
        var _hashCode = 0
        _hashCode = 31 * _hashCode + (localityName?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (type?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (postalCode?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (countryCode?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (countryName?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (provinceName?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (districtName?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (regionName?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (mainLocality?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (regionCode?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (query?.hashCode() ?: 0)
        return _hashCode
    }

    override fun toString(): String {
        return "AutoCompleteLocation(localityName=$localityName, type=$type, postalCode=$postalCode, countryCode=$countryCode, countryName=$countryName, provinceName=$provinceName, districtName=$districtName, regionName=$regionName, mainLocality=$mainLocality, regionCode=$regionCode, query=$query)"
    }


}
