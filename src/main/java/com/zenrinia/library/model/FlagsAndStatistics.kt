/*
 * Pairs two optional nested Parcelable objects and writes each one behind a presence int. Their
 * contents are left to their own writeToParcel and CREATOR, so those types control their own
 * layout.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlagsAndStatistics(

    @SerializedName("flags")
    val flags: Flags? = null,

    @SerializedName("statistics")
    val statistics: Statistics? = null

) : Parcelable {

    /**
     * The marker must be read before calling the nested CREATOR; otherwise the nested reader would
     * take the marker as its first field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Flags.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Statistics.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // this.flags is needed because the parameter named flags shadows the property. That
        // parameter is what gets passed on to the nested writes.
        if (this.flags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.flags.writeToParcel(parcel, flags)
        }

        if (statistics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statistics.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlagsAndStatistics> {
        override fun createFromParcel(parcel: Parcel): FlagsAndStatistics {
            return FlagsAndStatistics(parcel)
        }

        override fun newArray(size: Int): Array<FlagsAndStatistics?> {
            return arrayOfNulls(size)
        }
    }
}
