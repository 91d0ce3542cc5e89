/*
 * Describes where a listing sits, combining address, visibility, distance, coordinates, building
 * name and surroundings, and makes it Parcelable. Nested Address, GeoPoint and Surroundings
 * objects write and read their own fields inline within this parcel. Each nullable value except
 * the building name is guarded by an int flag (0 for null, 1 for present). The read order in
 * createFromParcel must match the write order exactly.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("address") val address: Address? = null,
    @SerializedName("isPublic") val isPublic: Boolean? = null,
    @SerializedName("distance") val distance: Int? = null,
    @SerializedName("geoPoint") val geoPoint: GeoPoint? = null,
    @SerializedName("buildingName") val buildingName: String? = null,
    @SerializedName("surroundings") val surroundings: Surroundings? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Write order is address, isPublic, distance, geoPoint, buildingName, surroundings; for
     * example, only distance 250 set writes 0, 0, 1, 250, 0, a null string, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
        if (isPublic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPublic) 1 else 0)
        }
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distance)
        }
        if (geoPoint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            geoPoint.writeToParcel(dest, flags)
        }
        // No presence flag is needed here, because Parcel.writeString records null itself and
        // readString returns it in the matching slot.
        dest.writeString(buildingName)
        if (surroundings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            surroundings.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested creator continues from the current parcel position, so Address
                    // must read back exactly what it wrote.
                    Address.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GeoPoint.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Surroundings.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
