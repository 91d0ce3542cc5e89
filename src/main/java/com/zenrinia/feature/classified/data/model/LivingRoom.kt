/*
 * Carries a living room's surface and existence flag from JSON, and makes them Parcelable with a
 * presence int before each nullable field.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LivingRoom(
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("exists") val isExists: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (surface == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(surface)
        }
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. For
        // example, false writes 1, 0, while null writes only 0.
        if (isExists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isExists) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LivingRoom> {
        override fun createFromParcel(parcel: Parcel): LivingRoom {
            return LivingRoom(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero int reads back as true, so the 1 written for true round-trips.
                    parcel.readInt() != 0
                },
            )
        }

        override fun newArray(size: Int): Array<LivingRoom?> {
            return arrayOfNulls(size)
        }
    }
}
