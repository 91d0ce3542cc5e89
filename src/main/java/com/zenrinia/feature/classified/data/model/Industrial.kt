package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * Data from classified.
 */
@Parcelize
data class Industrial(
        @SerialValue("sectionalDoorCount") val sectionalDoorCount: Int? = null,
        @SerialValue("loadingBayCount") val loadingBayCount: Int? = null,
        @SerialValue("minAvailableHeight") val minAvailableHeight: Double? = null,
        @SerialValue("loadingBayWithLiftingDeviceCount") val loadingBayWithLiftingDeviceCount: Int? = null,
        @SerialValue("accessDoorCount") val accessDoorCount: Int? = null,
        @SerialValue("coveredBaysCount") val coveredBaysCount: Int? = null,
        @SerialValue("cellingHeight") val cellingHeight: Double? = null,
        @SerialValue("maxAvailableHeight") val maxAvailableHeight: Double? = null,
        @SerialValue("slidingDoorCount") val slidingDoorCount: Int? = null
) : Parcelable
