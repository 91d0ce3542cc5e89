/*
 * Holds a reception-desk flag, read from the JSON key receptionDesk into isHasReceptionDesk, and a
 * showroom surface, both null when the key is absent.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class LargeEnterprise(
    @SerializedName("receptionDesk") val isHasReceptionDesk: Boolean? = null,
    @SerializedName("showroomSurface") val showroomSurface: Int? = null
): Parcelable
