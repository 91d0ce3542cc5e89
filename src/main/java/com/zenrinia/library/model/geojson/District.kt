/*
 * Describes a district by country and district codes with an optional name and shape, mapped from
 * JSON by Gson and carried as a Parcelable. Writing and reading follow the same sequence: two
 * strings, then for each nested object a 0/1 int, followed by its record only when the int is 1.
 */
package com.zenrinia.library.model.geojson

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("districtCode") val districtCode: String? = null,
    @SerializedName("name") val name: Name? = null,
    @SerializedName("shape") val shape: Shape? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(districtCode)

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
    companion object CREATOR : Parcelable.Creator<District> {
        /**
         * Arguments are positional, so reordering the constructor parameters or the writes would
         * assign values to the wrong fields without raising any error.
         */
        override fun createFromParcel(source: Parcel) = District(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else Name.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else Shape.CREATOR.createFromParcel(source)
        )
        override fun newArray(size: Int) = arrayOfNulls<District>(size)
    }
}
