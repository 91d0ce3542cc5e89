/*
 * Records a laundry room's surface and whether one exists; the exists key lands in isExists, and
 * either stays null if missing.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class LaundryRoom(
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("exists") val isExists: Boolean? = null
): Parcelable
