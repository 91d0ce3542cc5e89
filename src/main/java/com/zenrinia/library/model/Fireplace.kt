/*
 * Holds an optional count and an optional existence flag, parsed by Gson and moved through a
 * Parcel as ints.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Fireplace(

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("exists")
    val exists: Boolean? = null
    
) : Parcelable {
    /**
     * Each nullable value is preceded by a 1/0 presence int, and exists is stored as 1 or 0 after
     * its marker. A count of 2 with exists = false is written as 1, 2, 1, 0 and read back in that
     * order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()!=0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        
        if (exists == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (exists) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fireplace> {
        override fun createFromParcel(parcel: Parcel): Fireplace {
            return Fireplace(parcel)
        }

        override fun newArray(size: Int): Array<Fireplace?> {
            return arrayOfNulls(size)
        }
    }
}
