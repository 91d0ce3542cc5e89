package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Data from classified.
 */
@Parcelize
data class ItemBedroom(
        @SerializedName("surface") val surface: Int? = null
) : Parcelable
