/*
 * Groups an address, its publication flag, a distance, geographic coordinates, a building name and
 * surroundings data, read from JSON by Gson and passed between Android components as a Parcelable.
 * Nullable values are written behind an int marker, 1 when present and 0 when null. The building
 * name is written bare because Parcel strings carry their own null. The three nested objects write
 * their own fields inline, so the Parcel constructor, and each nested CREATOR for its part, must
 * read in exactly writeToParcel's order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(
    /**
     * Address of the object
     */
    @SerializedName("address")
    var address: Address? = null,

    /**
     * Indicates if the address can be published or not.
     */
    @SerializedName("isPublic")
    var isPublic: Boolean? = null,

    /**
     * Distance from the departure point.
     */
    @SerializedName("distance")
    var distance: Int? = null,

    /**
     * Geographic coordinates.
     */
    @SerializedName("geoPoint")
    var geoPoint: GeoPoint? = null,

    /**
     * Name of the building.
     */
    @SerializedName("buildingName")
    var buildingName: String? = null,

    /**
     * Provides data on the location surroundings.
     */
    @SerializedName("surroundings")
    var surroundings: Surroundings? = null
) : Parcelable {
    /**
     * A zero marker yields null without reading a value, and isPublic comes back true for any
     * nonzero int. Reading any field out of order, such as geoPoint before distance, shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else GeoPoint.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) Surroundings.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        address?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        isPublic?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // A distance of 0 still counts as present and is written as the ints 1, 0, unlike null,
        // which is the single int 0.
        distance?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        geoPoint?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Parcel.writeString handles null itself, so no presence marker is written before the
        // building name.
        parcel.writeString(buildingName)
        surroundings?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location) return false

        if (address != other.address) return false
        if (isPublic != other.isPublic) return false
        if (distance != other.distance) return false
        if (geoPoint != other.geoPoint) return false
        if (buildingName != other.buildingName) return false
        if (surroundings != other.surroundings) return false

        return true
    }

    /**
     * The distance contributes its raw value, the other properties contribute their own hash, and
     * any null contributes 0, each folded in with the multiply-by-31 step.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (isPublic?.hashCode() ?: 0)
        result = 31 * result + (distance ?: 0)
        result = 31 * result + (geoPoint?.hashCode() ?: 0)
        result = 31 * result + (buildingName?.hashCode() ?: 0)
        result = 31 * result + (surroundings?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
