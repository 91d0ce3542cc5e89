/*
 * Represents one opening slot with from and to strings and an optional appointment flag, filled by
 * Gson and copied through Parcels. The strings use writeString and readString, which carry null
 * themselves, while the flag uses a presence marker.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpeningHour(

    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("appointmentRequired")
    var appointmentRequired: Boolean? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
        // A null flag is written as a single 0; otherwise a 1 marker precedes the value
        if(appointmentRequired != null) parcel.writeInt(1)
        // When the flag is null, this is the 0 marker; otherwise it is the value that follows the
        // 1 marker.
        parcel.writeInt(if(appointmentRequired == true) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpeningHour> {
        override fun createFromParcel(parcel: Parcel): OpeningHour {

            val from: String? = parcel.readString()
            val to: String? = parcel.readString()
            // A 0 marker yields null without reading a second int; otherwise the next int is the
            // value, and nonzero means true.
            val appReq: Boolean? = if(parcel.readInt() == 0) null else parcel.readInt() != 0

            return OpeningHour(from, to, appReq)
        }

        override fun newArray(size: Int): Array<OpeningHour?> {
            return arrayOfNulls(size)
        }
    }

}
