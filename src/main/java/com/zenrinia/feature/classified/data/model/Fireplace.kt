/*
 * Holds a classified's fireplace count and presence flag, mapped from JSON by Gson and made
 * Parcelable. Both nullable fields are parcelled as a presence int followed by the value, and
 * CREATOR reads them back in the same order.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Description of classified fireplace(s).
 */
data class Fireplace(
    @field:SerializedName("count")
    val count: Int? = null,

    @field:SerializedName("exists")
    val exists: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (count) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // A count of 2 writes 1 then 2. A count of 0 still writes the marker 1 before it,
                // so 0 and null stay distinct.
                parcel.writeInt(count)
            }
        }

        when (exists) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The Boolean is stored as 1 or 0 after its marker and is restored with readInt()
                // != 0.
                parcel.writeInt(if (exists) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Fireplace> {
        override fun createFromParcel(parcel: Parcel): Fireplace {
            // The when on the first int reads the count only if the marker is non-zero, so the
            // next read lines up with the exists marker.
            return Fireplace(
                count = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                exists = parcel.takeIf { parcel.readInt() != 0 }?.let { it.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<Fireplace?> {
            return arrayOfNulls(size)
        }
    }
}
