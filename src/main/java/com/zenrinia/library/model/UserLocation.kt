/*
 * Holds a named place with an optional building name, a postal address and a geolocation, filled
 * from JSON through Gson field names and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must stay in lockstep: each field is written and read in the
 * same order, and each nested object is preceded by an int flag (0 for null, 1 for present) that
 * the reader checks before reading it.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserLocation(
    @SerializedName("name") private val name: String?,
    @SerializedName("buildingName") private val buildingName: String?,
    @SerializedName("address") val address: NewUserAddress?,
    @SerializedName("geolocation") private val geolocation: Geolocation?,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLocation) return false

        if (name != other.name) return false
        if (buildingName != other.buildingName) return false
        if (address != other.address) return false
        if (geolocation != other.geolocation) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with all four fields null hashes to 0. Each later
        // field multiplies the running value by 31 before adding its own hash.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (buildingName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (geolocation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserLocation(name=$name, buildingName=$buildingName, address=$address, geolocation=$geolocation)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(buildingName)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline through its own writeToParcel rather than
            // writeParcelable, so no class name is stored and the reader must call the matching
            // CREATOR directly.
            address.writeToParcel(parcel, flags)
        }
        if (geolocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geolocation.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserLocation> {
        override fun createFromParcel(parcel: Parcel): UserLocation {
            val name = parcel.readString()
            val buildingName = parcel.readString()
            val address = if (parcel.readInt() == 0) null else NewUserAddress.CREATOR.createFromParcel(parcel)
            val geolocation = if (parcel.readInt() == 0) null else Geolocation.CREATOR.createFromParcel(parcel)

            return UserLocation(name, buildingName, address, geolocation)
        }

        override fun newArray(size: Int): Array<UserLocation?> {
            return arrayOfNulls(size)
        }
    }
}
