package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * Data from classified.
 */
@Parcelize
data class ItemToilet(
        @SerialValue("surface") val surface: Int? = null
) : Parcelable
