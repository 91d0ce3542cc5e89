/*
 * Lists the kinds of problem a user can report about a listing, each with a label resource. The
 * companion turns these labels into a localized string array in declaration order, ready for a
 * chooser.
 */
package com.zenrinia.library.model.enums

import android.content.Context
import com.google.gson.annotations.SerializedName
import unnamed.StringResources2 as StringResources

enum class ReportType(val labelRes : Int) {
    @SerializedName("PRICE_INCORRECT")
    PRICE_INCORRECT(StringResources.issues_type_price),
    @SerializedName("PROPERTY_SOLD_OR_RENTED")
    PROPERTY_SOLD_OR_RENTED(StringResources.issues_type_already),
    @SerializedName("PICTURE_ISSUE")
    PICTURE_ISSUE(StringResources.issues_type_picture),
    @SerializedName("OTHER")
    OTHER(StringResources.issues_type_other);

    fun value(): String {
        return name
    }

    override fun toString(): String = name

    companion object {
        private val CONSTANTS = HashMap<String, ReportType>()

        init {
            for (c in values()) {
                CONSTANTS.put(c.value(), c)
            }
        }

        /**
         * Resolves one label per constant by index over values(), so position i of the result
         * matches ReportType.values()[i]. With four constants the array has four entries, and
         * index 1 is the label of PROPERTY_SOLD_OR_RENTED.
         */
        @JvmStatic
        fun getLabels(context: Context): Array<String> = (ReportType.values().indices)
            .map { context.getString(ReportType.values()[it].labelRes) }
            .toTypedArray()
    }
}
