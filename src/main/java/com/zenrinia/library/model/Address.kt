/*
 * Holds a postal address parsed from JSON and makes it Parcelable, so Android can write it to a
 * Parcel and rebuild it. writeToParcel writes the ten strings, then floor, then regionCode, then
 * placeName and countryCode. createFromParcel reads back in exactly that order, so adding or
 * moving a field needs the same change on both sides. regionCode is the only var, so it can be
 * changed after construction.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.enums.RegionCode
import com.google.gson.annotations.SerializedName

data class Address (

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("number")
    val number: String? = null,

    @SerializedName("province")
    val province: String? = null,

    @SerializedName("propertyName")
    val propertyName: String? = null,

    @SerializedName("street")
    val street: String? = null,

    @SerializedName("district")
    val district: String? = null,

    @SerializedName("postalCode")
    val postalCode: String? = null,

    @SerializedName("locality")
    val locality: String? = null,

    @SerializedName("box")
    val box: String? = null,

    @SerializedName("region")
    val region: String? = null,

    @SerializedName("floor")
    val floor: Int? = null,

    @SerializedName("regionCode")
    var regionCode: RegionCode? = null,

    @SerializedName("placeName")
    val placeName: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null

):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so these strings need no
        // presence flag.
        dest.writeString(country)
        dest.writeString(number)
        dest.writeString(province)
        dest.writeString(propertyName)
        dest.writeString(street)
        dest.writeString(district)
        dest.writeString(postalCode)
        dest.writeString(locality)
        dest.writeString(box)
        dest.writeString(region)
        val floor = floor
        // A Parcel int cannot be null, so floor is preceded by a flag: floor = 3 writes 1, 3 and
        // null writes only 0.
        if (floor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(floor)
        }
        val regionCode = regionCode
        if (regionCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name and rebuilt with valueOf, so the name must
            // still match a RegionCode constant when it is read.
            dest.writeString(regionCode.name)
        }
        dest.writeString(placeName)
        dest.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Arguments map by position onto the constructor, so the read sequence must follow
                // the parameter order as well as the write order.
                return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else RegionCode.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
