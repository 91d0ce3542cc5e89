/*
 * Holds four optional parking-space counts mapped from the JSON keys named in @SerializedName, and
 * carries them through an Android Parcel. writeToParcel writes one presence int per field, in
 * declaration order: 0 for null, or 1 followed by the value. ParkingSpaceCountCreator reads the
 * same sequence back in the same order, so the writer and the reader must change together whenever
 * a field is added, removed or reordered.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParkingSpaceCount(
        @SerializedName("outdoor") val outdoor: Int? = null,
        @SerializedName("indoor") val indoor: Int? = null,
        @SerializedName("closedBox") val closedBox: Int? = null,
        @SerializedName("total") val total: Int? = null


) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: outdoor=3 with the other fields null writes the ints 1, 3, 0, 0, 0, five ints in
     * all.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(this.outdoor == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(this.outdoor) } /* kotlin.Int */
        if(this.indoor == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(this.indoor) } /* kotlin.Int */
        if(this.closedBox == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(this.closedBox) } /* kotlin.Int */
        if(this.total == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeInt(this.total) } /* kotlin.Int */
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingSpaceCount> = ParkingSpaceCountCreator()
    }

    class ParkingSpaceCountCreator : Parcelable.Creator<ParkingSpaceCount> {
        override fun createFromParcel(parcel: Parcel): ParkingSpaceCount {
            // Kotlin evaluates arguments left to right, so each flag-then-value read lines up with
            // outdoor, indoor, closedBox and total in write order.
            return ParkingSpaceCount(
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() }, /* kotlin.Int */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() }, /* kotlin.Int */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() }, /* kotlin.Int */
                    if(parcel.readInt() == 0) { null } else { parcel.readInt() } /* kotlin.Int */
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<ParkingSpaceCount?> {
            return arrayOfNulls(size)
        }
    }

}
