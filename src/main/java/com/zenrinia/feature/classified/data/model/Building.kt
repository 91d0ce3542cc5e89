/*
 * Describes a building's condition, construction year, annex, floor and facade counts and street
 * facade width, mapped by Gson and copied through an Android Parcel by hand. writeToParcel writes
 * the six fields in declaration order and CREATOR reads them in that same order, so both sides
 * must change together.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Building(
    @field:SerializedName("condition")
    val condition: String? = null,
    @field:SerializedName("constructionYear")
    val constructionYear: Int? = null,
    @field:SerializedName("annexCount")
    val annexCount: Int? = null,
    @field:SerializedName("floorCount")
    val floorCount: Int? = null,
    @field:SerializedName("facadeCount")
    val facadeCount: Int? = null,
    @field:SerializedName("streetFacadeWidth")
    val streetFacadeWidth: Double? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Building> {
            override fun createFromParcel(parcel: Parcel): Building {
                return Building(
                    condition = parcel.readString(),
                    constructionYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                    annexCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    floorCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    facadeCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    streetFacadeWidth = if (parcel.readInt() == 0) null else parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<Building?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(condition)
        // Each number uses a 0 flag for null or 1 followed by the value; constructionYear 1990
        // with the other numbers null writes 1, 1990, 0, 0, 0, 0 after the string.
        if (constructionYear == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(constructionYear)
        }
        if (annexCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(annexCount)
        }
        if (floorCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(floorCount)
        }
        if (facadeCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(facadeCount)
        }
        if (streetFacadeWidth == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(streetFacadeWidth)
        }
    }
}
