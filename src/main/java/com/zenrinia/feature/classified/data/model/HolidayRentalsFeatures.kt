/*
 * Records which kitchen and laundry appliances a holiday rental offers, each as an optional
 * Boolean read by Gson from a "has..." key, and moves them through a Parcel. Every flag is written
 * as an int marker, 0 for null or 1 followed by 1 for true or 0 for false, so a parcel holds
 * between seven and fourteen ints. The parcel constructor decodes them by position, so its
 * argument order, writeToParcel's order and the property order must stay aligned.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HolidayRentalsFeatures(
    @SerializedName("hasOven") val isHasOven: Boolean? = null,
    @SerializedName("hasMicroWaveOven") val isHasMicroWaveOven: Boolean? = null,
    @SerializedName("hasWashingMachine") val isHasWashingMachine: Boolean? = null,
    @SerializedName("hasDishwasher") val isHasDishwasher: Boolean? = null,
    @SerializedName("hasFreezer") val isHasFreezer: Boolean? = null,
    @SerializedName("hasFridge") val isHasFridge: Boolean? = null,
    @SerializedName("hasSteamOven") val isHasSteamOven: Boolean? = null
) :

    Parcelable {

    /**
     * For oven=true, fridge=false and the rest null, the ints read are 1, 1, 0, 0, 0, 0, 1, 0, 0;
     * each null takes one int and each set flag takes two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Labels use the Kotlin property names, not the JSON keys.
     */
    override fun toString(): String {
        return "HolidayRentalsFeatures(isHasOven=" + isHasOven + ", isHasMicroWaveOven=" + isHasMicroWaveOven + ", isHasWashingMachine=" + isHasWashingMachine + ", isHasDishwasher=" + isHasDishwasher + ", isHasFreezer=" + isHasFreezer + ", isHasFridge=" + isHasFridge + ", isHasSteamOven=" + isHasSteamOven + ")"
    }

    /**
     * Must write in the constructor's read order; a new flag has to go into the same slot in both
     * places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isHasOven == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isHasOven) 1 else 0))
        }
        if (isHasMicroWaveOven == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isHasMicroWaveOven) 1 else 0))
        }
        if (isHasWashingMachine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isHasWashingMachine) 1 else 0))
        }
        if (isHasDishwasher == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isHasDishwasher) 1 else 0))
        }
        if (isHasFreezer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isHasFreezer) 1 else 0))
        }
        if (isHasFridge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isHasFridge) 1 else 0))
        }
        if (isHasSteamOven == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt((if (isHasSteamOven) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HolidayRentalsFeatures> =
            object : Parcelable.Creator<HolidayRentalsFeatures> {
                override fun createFromParcel(parcel: Parcel): HolidayRentalsFeatures? {
                    return HolidayRentalsFeatures(parcel)
                }

                override fun newArray(size: Int): Array<HolidayRentalsFeatures?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
