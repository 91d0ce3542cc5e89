package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Orientation
import unnamed.SerialValue

/**
 * Data from classified.
 */
@Parcelize
data class Item(
        @SerialValue("lastModificationDate") val lastModificationDate: String? = null,
        @SerialValue("orientation") val orientation: Orientation? = null,
        @SerialValue("relativeUrl") val relativeUrl: RelativeUrl? = null
) : Parcelable
