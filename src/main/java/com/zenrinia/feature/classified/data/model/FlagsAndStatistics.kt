/*
 * Carries two optional nested objects, read by Gson from the "flags" and "statistics" keys,
 * through a Parcel. Each is written as an int marker, 0 for null or 1 followed by the object's own
 * fields, and the parcel constructor reads them back in that same order.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlagsAndStatistics(
    @SerializedName("flags") val flags: Flags? = null,
    @SerializedName("statistics") val statistics: Statistics? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Flags>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Statistics>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.flags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Int parameter named flags shadows the property, so this.flags is needed to reach
            // the Flags object, while the Int is passed on unchanged.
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagsAndStatistics> =
            object : Parcelable.Creator<FlagsAndStatistics> {
                override fun createFromParcel(parcel: Parcel): FlagsAndStatistics {
                    return FlagsAndStatistics(parcel)
                }

                override fun newArray(size: Int): Array<FlagsAndStatistics?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
