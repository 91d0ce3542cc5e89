/*
 * Stores two optional Double figures, perSqm and yearlyTheoreticalTotal, bound to JSON keys of the
 * same names, and moves them through a Parcel. Both carry @Expose, which only has an effect when
 * Gson is configured to exclude fields without that annotation. Each field is written as a
 * presence int, then the double if it is present, and the creator reads them back in declaration
 * order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrimaryEnergyConsumption(
        @Expose
        @SerializedName("perSqm") val perSqm: Double? = null,
        @Expose
        @SerializedName("yearlyTheoreticalTotal") val yearlyTheoreticalTotal: Double? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: perSqm=null with yearlyTheoreticalTotal=1200.5 writes int 0, int 1, double
        // 1200.5.
        if (this.perSqm == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(this.perSqm) } /* kotlin.Double */
        if (this.yearlyTheoreticalTotal == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(this.yearlyTheoreticalTotal) } /* kotlin.Double */
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryEnergyConsumption> = PrimaryEnergyConsumptionCreator()
    }

    class PrimaryEnergyConsumptionCreator : Parcelable.Creator<PrimaryEnergyConsumption> {
        override fun createFromParcel(parcel: Parcel): PrimaryEnergyConsumption {
            // Only a flag of exactly 0 means null; any other flag value leads to a double read.
            return PrimaryEnergyConsumption(
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() }, /* kotlin.Double */
                    if (parcel.readInt() == 0) { null } else { parcel.readDouble() } /* kotlin.Double */
            )
        }

        override fun newArray(size: Int): Array<PrimaryEnergyConsumption?> {
            return arrayOfNulls(size)
        }
    }

}
