/*
 * Flags for which wellness facilities a property has, read by Gson from the matching JSON keys and
 * parcelable between components.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WellnessEquipment(
    @SerializedName("hasHamman") var hasHamman: Boolean? = null,
    @SerializedName("hasSauna") var hasSauna: Boolean? = null,
    @SerializedName("hasSwimmingPool") var hasSwimmingPool: Boolean? = null,
    @SerializedName("hasJacuzzi") var hasJacuzzi: Boolean? = null,
    @SerializedName("hasFitnessRoom") var hasFitnessRoom: Boolean? = null,
    @SerializedName("hasTennisCourt") var hasTennisCourt: Boolean? = null
) : Parcelable
