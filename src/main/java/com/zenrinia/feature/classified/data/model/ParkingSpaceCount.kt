/*
 * Holds four optional integer parking counts and writes each as a presence int plus value, in the
 * order outdoor, indoor, closedBox, total. createFromParcel reads them back by position in the
 * constructor's argument order, so the field order in both methods must stay identical to the
 * constructor's.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParkingSpaceCount(
    @field:SerializedName("outdoor")
    val outdoor: Int? = null,
    @field:SerializedName("indoor")
    val indoor: Int? = null,
    @field:SerializedName("closedBox")
    val closedBox: Int? = null,
    @field:SerializedName("total")
    val total: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // parcel.run makes the parcel the receiver, so writeInt refers to it. A count of 0 still
        // writes 1, 0, while null writes just 0, so zero and missing stay distinct.
        parcel.run {
            outdoor?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
        }
        parcel.run {
            indoor?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
        }
        parcel.run {
            closedBox?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
        }
        // total is written as its own field rather than computed from the other three, so the
        // parcel keeps whatever value the source supplied.
        parcel.run {
            total?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ParkingSpaceCount> {
        override fun createFromParcel(parcel: Parcel): ParkingSpaceCount {
            return ParkingSpaceCount(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
            )
        }

        override fun newArray(size: Int): Array<ParkingSpaceCount?> {
            return arrayOfNulls(size)
        }
    }
}
