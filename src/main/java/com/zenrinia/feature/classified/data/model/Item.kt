package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Orientation
import com.google.gson.annotations.SerializedName

/**
 * Data from classified.
 */
@Parcelize
data class Item(
        @SerializedName("lastModificationDate") val lastModificationDate: String? = null,
        @SerializedName("orientation") val orientation: Orientation? = null,
        @SerializedName("relativeUrl") val relativeUrl: RelativeUrl? = null
) : Parcelable
