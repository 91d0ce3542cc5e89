/*
 * Carries two optional doubles, perSqm and yearlyTheoreticalTotal, parsed by Gson. Each is
 * parcelled as a presence int plus the value when present.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrimaryEnergyConsumption(
    @field:SerializedName("perSqm")
    val perSqm: Double? = null,
    @field:SerializedName("yearlyTheoreticalTotal")
    val yearlyTheoreticalTotal: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag is needed because writeDouble has no null form. A null perSqm writes a
        // lone 0, and the reader then moves straight to the next flag.
        perSqm?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        yearlyTheoreticalTotal?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrimaryEnergyConsumption> {
        override fun createFromParcel(parcel: Parcel): PrimaryEnergyConsumption {
            return PrimaryEnergyConsumption(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
            )
        }

        override fun newArray(size: Int): Array<PrimaryEnergyConsumption?> {
            return arrayOfNulls(size)
        }
    }
}
