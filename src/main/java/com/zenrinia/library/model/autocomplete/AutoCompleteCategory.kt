/*
 * Models one group of autocomplete results that share a location category, filled by Gson from the
 * "type" and "results" JSON keys. getTypeLabel turns the category into a localized label through
 * StringResources. Equality and hashing cover both the category and the results list, but toString
 * prints only the category.
 */
package com.zenrinia.library.model.autocomplete

import android.content.Context

import com.google.gson.annotations.SerializedName

import ut.StringResources

class AutoCompleteCategory(

        @field:SerializedName("type")
        val type: CategoryType? = null,

        @field:SerializedName("results")
        val results: ArrayList<AutoCompleteLocation>? = null
) {
    enum class CategoryType {
        DISTRICT, PROVINCE, LOCALITY_NAME, POSTAL_CODE, REGION
    }

    /**
     * Maps each of the five CategoryType values to its own string resource; a null type falls
     * through to the oops_sorry message instead of throwing, so a group whose type was missing
     * from the JSON still gets a label.
     */
    fun getTypeLabel(context: Context): String {
        return when (type) {
            CategoryType.POSTAL_CODE -> {
                context.getString(StringResources.postal_code)
            }
            CategoryType.PROVINCE -> {
                context.getString(StringResources.province)
            }
            CategoryType.DISTRICT -> {
                context.getString(StringResources.district)
            }
            CategoryType.LOCALITY_NAME -> {
                context.getString(StringResources.locality)
            }
            CategoryType.REGION -> {
                context.getString(StringResources.region)
            }
            else -> context.getString(StringResources.oops_sorry)
        }
    }



    override fun toString() =
            "AutoCompleteCategory(type=$type)"

    /**
     * Two groups are equal only when both the category and the results lists match, so lists
     * holding the same locations in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoCompleteCategory) return false
        val _other = other as AutoCompleteCategory
        if (type != _other.type) return false
        if (results != _other.results) return false
        return true
    }

    /**
     * Calls hashCode on the nullable fields directly; Kotlin's Any?.hashCode() gives 0 for null,
     * so a group with a null type or null results still hashes without failing.
     */
    override fun hashCode(): Int {
        var _hashCode = 0
        _hashCode = 31 * _hashCode + type.hashCode()
        _hashCode = 31 * _hashCode + results.hashCode()
        return _hashCode
    }

}
