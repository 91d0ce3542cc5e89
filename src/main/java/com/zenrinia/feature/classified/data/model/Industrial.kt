package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Data from classified.
 */
@Parcelize
data class Industrial(
        @SerializedName("sectionalDoorCount") val sectionalDoorCount: Int? = null,
        @SerializedName("loadingBayCount") val loadingBayCount: Int? = null,
        @SerializedName("minAvailableHeight") val minAvailableHeight: Double? = null,
        @SerializedName("loadingBayWithLiftingDeviceCount") val loadingBayWithLiftingDeviceCount: Int? = null,
        @SerializedName("accessDoorCount") val accessDoorCount: Int? = null,
        @SerializedName("coveredBaysCount") val coveredBaysCount: Int? = null,
        @SerializedName("cellingHeight") val cellingHeight: Double? = null,
        @SerializedName("maxAvailableHeight") val maxAvailableHeight: Double? = null,
        @SerializedName("slidingDoorCount") val slidingDoorCount: Int? = null
) : Parcelable
