/*
 * Models a postal address parsed from JSON and flattens it into a Parcel field by field. The
 * nullable strings go straight through writeString, which records null itself, while floor and
 * regionCode are each preceded by a 0/1 presence flag. AddressCreator must read exactly the
 * sequence writeToParcel writes: ten strings, the floor slot, the regionCode slot, then placeName
 * and countryCode.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.Region
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("country") val country: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("province") val province: String? = null,
    @SerializedName("propertyName") val propertyName: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("locality") val locality: String? = null,
    @SerializedName("box") val box: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("floor") val floor: Int? = null,
    @SerializedName("regionCode") val regionCode: Region? = null,
    @SerializedName("placeName") val placeName: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(country)
            writeString(number)
            writeString(province)
            writeString(propertyName)
            writeString(street)
            writeString(district)
            writeString(postalCode)
            writeString(locality)
            writeString(box)
            writeString(region)
            // floor=2 writes 1 then 2; a null floor writes only 0, and the reader then moves
            // straight on to the regionCode flag.
            if (floor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(floor)
            }
            if (regionCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum travels as its constant name, so the reader rebuilds it with
                // Region.valueOf, which throws IllegalArgumentException if no Region constant has
                // that name.
                writeString(regionCode.name)
            }
            writeString(placeName)
            writeString(countryCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }

    class AddressCreator : Parcelable.Creator<Address> {
        /**
         * Reads in the write order; the !! on the regionCode name holds because writeToParcel
         * always follows a flag of 1 with the non-null enum name.
         */
        override fun createFromParcel(parcel: Parcel): Address = Address(
            country = parcel.readString(),
            number = parcel.readString(),
            province = parcel.readString(),
            propertyName = parcel.readString(),
            street = parcel.readString(),
            district = parcel.readString(),
            postalCode = parcel.readString(),
            locality = parcel.readString(),
            box = parcel.readString(),
            region = parcel.readString(),
            floor = if (parcel.readInt() == 0) null else parcel.readInt(),
            regionCode = if (parcel.readInt() == 0) null else Region.valueOf(parcel.readString()!!),
            placeName = parcel.readString(),
            countryCode = parcel.readString()
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
