/*
 * Records whether a newly built property is at first occupation, and parcels that nullable Boolean
 * as a presence int followed by 1 or 0.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewlyBuilt(
    @SerializedName("isFirstOccupation") val isFirstOccupation: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * null writes 0; true writes 1, 1; false writes 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isFirstOccupation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFirstOccupation) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewlyBuilt> {
        override fun createFromParcel(parcel: Parcel): NewlyBuilt {
            return NewlyBuilt(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero stored int reads back as true.
                    parcel.readInt() != 0
                },
            )
        }

        override fun newArray(size: Int): Array<NewlyBuilt?> {
            return arrayOfNulls(size)
        }
    }
}
