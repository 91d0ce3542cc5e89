package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * The wire key is receptionDesk, while the property is named isHasReceptionDesk. Null means the
 * value was not supplied.
 */
@Parcelize
data class LargeEnterprise(
    @SerialValue("receptionDesk") val isHasReceptionDesk: Boolean? = null,
    @SerialValue("showroomSurface") val showroomSurface: Int? = null
): Parcelable
