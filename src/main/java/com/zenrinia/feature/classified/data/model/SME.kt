/*
 * Holds the optional workspace and office parts of SME listing data. Gson maps these from the JSON
 * keys, and the object moves between Android components as a Parcelable. Both parts are written
 * and read in the same order, each behind an int flag.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SME(
    @SerializedName("workSpace") val workSpace: WorkSpace?,
    @SerializedName("office") val office: Office?
) : Parcelable {
    constructor() : this(null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null, and flag 1 is followed by the nested object's own fields. For
        // example, with only office set the parcel holds 0, 1, then office's data.
        if (workSpace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workSpace.writeToParcel(parcel, flags)
        }
        if (office == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            office.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SME> = object : Parcelable.Creator<SME> {
            override fun createFromParcel(parcel: Parcel): SME = SME(
                if (parcel.readInt() == 0) null else WorkSpace.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Office.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<SME?> = arrayOfNulls(size)
        }
    }
}
