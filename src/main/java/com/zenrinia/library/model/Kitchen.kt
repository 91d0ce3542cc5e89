/*
 * Holds a kitchen's features, surface and type, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, with the same flag scheme.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Kitchen
 */
data class Kitchen(
    @SerializedName("holidayRentalsFeatures") val holidayRentalsFeatures: HolidayRentalsFeatures? = null,
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("type") val type: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (holidayRentalsFeatures == null) out.writeInt(0) else {
            out.writeInt(1)
            // The nested object is written inline after its flag, so the reader must call
            // HolidayRentalsFeatures.CREATOR at exactly this point in the stream.
            holidayRentalsFeatures.writeToParcel(out, flags)
        }
        if (surface == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(surface)
        }
        // No flag is needed here because writeString accepts null and readString returns null for
        // it.
        out.writeString(type)
    }

    companion object { @JvmField val CREATOR = Creator() }

    class Creator : Parcelable.Creator<Kitchen> {
        override fun createFromParcel(parcel: Parcel) = Kitchen(
            holidayRentalsFeatures = if (parcel.readInt() == 0) null else HolidayRentalsFeatures.CREATOR.createFromParcel(parcel),
            surface = if (parcel.readInt() == 0) null else parcel.readInt(),
            type = parcel.readString()
        )

        override fun newArray(size: Int): Array<Kitchen?> = arrayOfNulls(size)
    }
}
