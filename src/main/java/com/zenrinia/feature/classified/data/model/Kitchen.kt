package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * All three fields default to null, so an absent kitchen attribute stays unknown rather than zero
 * or empty.
 */
@Parcelize
data class Kitchen(
    @SerialValue("holidayRentalsFeatures") val holidayRentalsFeatures: HolidayRentalsFeatures? = null,
    @SerialValue("surface") val surface: Int? = null,
    @SerialValue("type") val type: String? = null
): Parcelable
