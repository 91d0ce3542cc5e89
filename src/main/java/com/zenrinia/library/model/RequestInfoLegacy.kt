/*
 * Holds a request's sender, recipient, message and send-a-copy flag, mapped to JSON keys through
 * Gson and moved through Android Parcels by hand-written code. writeToParcel and
 * CREATOR.createFromParcel must agree field by field and in the same order. Each nullable nested
 * object goes out as a 0/1 presence int, followed by that object's own parcel data when present.
 * equals, hashCode and toString all cover the same four fields.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RequestInfoLegacy(

    @SerializedName("from")
    var from: From? = null,

    @SerializedName("sendMeACopy")
    var sendMeACopy: Boolean = false,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("to")
    var to: To? = null

) : Parcelable {

    /**
     * Write order is a presence int and from, then the flag as an int, then message, then a
     * presence int and to. createFromParcel reads in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy of the mutable property lets the null check smart-cast it.
        val from = from
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            from.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (sendMeACopy) 1 else 0)
        parcel.writeString(message)
        val to = to
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            to.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestInfoLegacy) return false

        if (from != other.from) return false
        if (sendMeACopy != other.sendMeACopy) return false
        if (message != other.message) return false
        if (to != other.to) return false

        return true
    }

    /**
     * Example: with from, message and to all null and sendMeACopy true, the steps give 0, then 1,
     * then 31, then 961.
     */
    override fun hashCode(): Int {
        var result = from?.hashCode() ?: 0
        result = 31 * result + (if (sendMeACopy) 1 else 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequestInfoLegacy(from=$from, sendMeACopy=$sendMeACopy, message=$message, to=$to)"
    }

    companion object CREATOR : Parcelable.Creator<RequestInfoLegacy> {
        override fun createFromParcel(parcel: Parcel): RequestInfoLegacy {
            // Arguments are evaluated left to right, which gives the parcel read order. Reordering
            // them or the constructor parameters would misread the stream. A presence int of 0
            // skips the nested read.
            return RequestInfoLegacy(
                if (parcel.readInt() == 0) null else From.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) To.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * The array is created full of null slots for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<RequestInfoLegacy?> {
            return arrayOfNulls(size)
        }
    }
}
