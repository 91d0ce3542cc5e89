/*
 * Keeps a place name in English, French and Dutch under the JSON keys en, fr and nl, and parcels
 * the three names as strings in that fixed order.
 */
package com.zenrinia.library.model.geojson

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Name(@SerializedName("en") val englishName: String? = null,
                      @SerializedName("fr") val frenchName: String? = null,
                      @SerializedName("nl") val dutchName: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * Prints the JSON keys rather than the property names.
     */
    override fun toString() = "Name(en=$englishName, fr=$frenchName, nl=$dutchName)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(englishName)
        dest.writeString(frenchName)
        dest.writeString(dutchName)
    }
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<Name> {
        /**
         * Positional reads follow the en, fr, nl write order, and any null string stays null.
         */
        override fun createFromParcel(source: Parcel) = Name(
                source.readString(),
                source.readString(),
                source.readString()
	    )
        override fun newArray(size: Int) = arrayOfNulls<Name>(size)
    }
}
