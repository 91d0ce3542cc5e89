/*
 * Describes a province by country and province codes with an optional name and shape, mapped from
 * JSON by Gson and carried as a Parcelable. The parcel layout is two strings, then a 0/1 presence
 * int for name and for shape, with each nested record written only after a 1.
 */
package com.zenrinia.library.model.geojson

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("provinceCode") val provinceCode: String? = null,
    @SerializedName("name") val name: Name? = null,
    @SerializedName("shape") val shape: Shape? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(provinceCode)

        if (name == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            name.writeToParcel(dest, flags)
        }

        if (shape == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            shape.writeToParcel(dest, flags)
        }
    }
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<Province> {
        /**
         * Each read must mirror writeToParcel's order. A missing shape reads 0 and yields null
         * without consuming further data.
         */
        override fun createFromParcel(source: Parcel) = Province(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else Name.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else Shape.CREATOR.createFromParcel(source)
        )
        override fun newArray(size: Int) = arrayOfNulls<Province>(size)
    }
}
