/*
 * Describes a city by postal, province and district codes plus an optional locality name and
 * shape, read from JSON through Gson and passed between Android components as a Parcelable. Each
 * nested object is written inline after a 0/1 presence int.
 */
package com.zenrinia.library.model.geojson

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class City(@SerializedName("postalCode") val postalCode: String? = null,
                      @SerializedName("provinceCode") val provinceCode: String? = null,
                      @SerializedName("districtCode") val districtCode: String? = null,
                      @SerializedName("mainLocalityName") val mainLocalityName: Name? = null,
                      @SerializedName("shape") val shape: Shape? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(postalCode)
        dest.writeString(provinceCode)
        dest.writeString(districtCode)

        // For example, a city with a name but no shape writes three strings, then 1, then the Name
        // record, then 0.
        if (mainLocalityName == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            mainLocalityName.writeToParcel(dest, flags)
        }

        if (shape == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            shape.writeToParcel(dest, flags)
        }
    }
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<City> {
        /**
         * Arguments are positional and are read in write order. Any non-zero presence int means a
         * nested record follows, while 0 gives null and consumes nothing more.
         */
        override fun createFromParcel(source: Parcel) = City(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else Name.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Shape.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<City>(size)
    }
}
