/*
 * Pairs an optional multilingual name with a country code for Gson mapping and Parcelable
 * transport. The Parcel holds the code first, then a presence int and the name record.
 */
package com.zenrinia.library.model.geojson

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Country(@SerializedName("name") val name: Name? = null,
                         @SerializedName("countryCode") val countryCode: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Uses the same two fields as the generated equals, so equal countries still hash alike.
     */
    override fun hashCode() = (countryCode?.hashCode() ?: 0) * 31 + (name?.hashCode() ?: 0)

    override fun toString() = "Country(countryCode=$countryCode, name=$name)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)

        if (name == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            name.writeToParcel(dest, flags)
        }
    }
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<Country> {
        /**
         * Named arguments keep the read order matching the write order even though name is
         * declared first.
         */
        override fun createFromParcel(source: Parcel) = Country(
            countryCode = source.readString(),
            name = if (source.readInt() == 0) null else Name.CREATOR.createFromParcel(source)
        )
        override fun newArray(size: Int) = arrayOfNulls<Country>(size)
    }
}
