package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SerialValue

/**
 * The wire key exists maps to isExists. Null means unknown, which is distinct from false.
 */
@Parcelize
data class LaundryRoom(
    @SerialValue("surface") val surface: Int? = null,
    @SerialValue("exists") val isExists: Boolean? = null
): Parcelable
