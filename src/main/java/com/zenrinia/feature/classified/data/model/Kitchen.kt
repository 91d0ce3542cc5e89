/*
 * Models a kitchen read from JSON by Gson, nesting holiday-rental features with an integer surface
 * and a type kept as plain text.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Kitchen(
    @SerializedName("holidayRentalsFeatures") val holidayRentalsFeatures: HolidayRentalsFeatures? = null,
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("type") val type: String? = null
): Parcelable
