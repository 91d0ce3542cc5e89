/*
 * Holds an optional min and max as Doubles, mapped from the JSON keys "min" and "max". Each value
 * is parcelled as an int flag followed by a double only when the value is present. The creator
 * reads the flag and then the double for min, and then for max, in the same order as the write.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceRange(
        @SerializedName("min") val min: Double? = null,
        @SerializedName("max") val max: Double? = null


) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: min=100.0 and max=null write int 1, double 100.0, int 0.
        if(this.min == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeDouble(this.min) } /* kotlin.Double */
        if(this.max == null) { parcel.writeInt(0); } else { parcel.writeInt(1); parcel.writeDouble(this.max) } /* kotlin.Double */
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceRange> = PriceRangeCreator()
    }

    class PriceRangeCreator : Parcelable.Creator<PriceRange> {
        override fun createFromParcel(parcel: Parcel): PriceRange {
            // A flag of 0 skips the double read entirely, so the next read is the following flag.
            return PriceRange(
                    if(parcel.readInt() == 0) { null } else { parcel.readDouble() }, /* kotlin.Double */
                    if(parcel.readInt() == 0) { null } else { parcel.readDouble() } /* kotlin.Double */
            )
        }

        override fun newArray(size: Int): Array<PriceRange?> {
            return arrayOfNulls(size)
        }
    }

}
