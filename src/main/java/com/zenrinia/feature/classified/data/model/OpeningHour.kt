/*
 * Holds one opening-hours entry read from JSON by Gson (keys come from the SerializedName
 * annotations) and copies it across a Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must agree on one order: the from string, the to string, then a presence int for
 * appointmentRequired, followed by its value only when present.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpeningHour(
    @field:SerializedName("appointmentRequired")
    val appointmentRequired: Boolean? = null,
    @field:SerializedName("from")
    val fromTime: String? = null,
    @field:SerializedName("to")
    val toTime: String? = null
) : Parcelable {
    // Hashing and printing follow the order from, to, appointmentRequired rather than the constructor order.
    override fun hashCode(): Int {
        var result = fromTime?.hashCode() ?: 0
        result = result * 31 + (toTime?.hashCode() ?: 0)
        result = result * 31 + (appointmentRequired?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpeningHour(from=$fromTime, to=$toTime, appointmentRequired=$appointmentRequired)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromTime)
        parcel.writeString(toTime)
        // A nullable Boolean is stored as a presence flag, then 1 or 0. For example, true writes
        // 1, 1; false writes 1, 0; and null writes a single 0.
        appointmentRequired?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OpeningHour> {
        override fun createFromParcel(parcel: Parcel): OpeningHour {
            // The first string read is the from time and the second is the to time, matching the
            // write order, whatever the local names suggest.
            val appointmentReqString = parcel.readString()
            val nullableString = parcel.readString()
            val readInt = parcel.readInt()
            return OpeningHour(
                if (readInt == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                appointmentReqString,
                nullableString,
            )
        }

        override fun newArray(size: Int): Array<OpeningHour?> {
            return arrayOfNulls(size)
        }
    }
}
