/*
 * LargeEnterprise holds two optional values that Gson reads from the receptionDesk and
 * showroomSurface keys. It parcels them as flag-then-value ints, and CREATOR reads them back in
 * the same order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LargeEnterprise(
    @SerializedName("receptionDesk")
    val isHasReceptionDesk: Boolean? = null,
    @SerializedName("showroomSurface")
    val showroomSurface: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isHasReceptionDesk == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isHasReceptionDesk) 1 else 0)
        }

        if (showroomSurface == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(showroomSurface)
        }
    }

    companion object CREATOR : Parcelable.Creator<LargeEnterprise> {
        /**
         * For instance, showroomSurface = 40 is written as 1, 40 and restored as 40, while null
         * writes just 0 and reads no second int.
         */
        override fun createFromParcel(parcel: Parcel) = LargeEnterprise(
            if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<LargeEnterprise?> = arrayOfNulls(size)
    }
}
