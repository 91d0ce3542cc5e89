/*
 * Holds bookmark details (alert price, creation date, description, rating and contact and visit
 * flags), parsed from JSON by Gson and carried between Android components as a Parcelable. The
 * private constructor must read the fields in exactly the order writeToParcel writes them. Most
 * fields put an int presence flag before their payload, but creationDate and description rely on
 * Parcel's own null handling, so they carry no flag.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserBookmarkData(
    @field:SerializedName("alertPrice") val alertPrice: Double? = null,
    @field:SerializedName("creationDate") val creationDate: Date? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("isAlertEmailSet") val isAlertEmailSet: Boolean? = null,
    @field:SerializedName("rating") val rating: Int? = null,
    @field:SerializedName("wasOwnerContacted") val wasOwnerContacted: Boolean? = null,
    @field:SerializedName("wasPropertyVisited") val wasPropertyVisited: Boolean? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null as Double? else parcel.readDouble(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null as Boolean? else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
        if (parcel.readInt() == 0) null as Boolean? else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null as Boolean? else parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (alertPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alertPrice?.let { parcel.writeDouble(it) }
        }
        // writeSerializable stores the Date through Java serialization and accepts null itself, so
        // no flag comes first; readSerializable in the constructor returns either that null or a
        // new Date.
        parcel.writeSerializable(creationDate)
        parcel.writeString(description)
        if (isAlertEmailSet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isAlertEmailSet?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        // rating = 4 writes 1 then 4; null writes only 0.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rating?.let { parcel.writeInt(it) }
        }
        if (wasOwnerContacted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wasOwnerContacted?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        if (wasPropertyVisited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wasPropertyVisited?.let { parcel.writeInt(if (it) 1 else 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBookmarkData> {
            override fun createFromParcel(parcel: Parcel): UserBookmarkData = UserBookmarkData(parcel)

            override fun newArray(size: Int): Array<UserBookmarkData?> = arrayOfNulls(size)
        }
    }
}
