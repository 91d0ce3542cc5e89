/*
 * Holds a listing's living-space figures, filled by Gson from JSON, and lets them pass through an
 * Android Parcel. writeToParcel and createFromParcel must agree field by field. Each nullable
 * value is written as an int flag (0 for null, 1 for present), followed by the value only when it
 * is present. Reading takes the flag first and reads the value only when the flag is nonzero.
 * Adding or reordering a field therefore means changing both methods in the same way.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LivingDescription(
    @SerializedName("roomCount") val roomCount: Int? = null,
    @SerializedName("fireplace") val fireplace: Fireplace? = null,
    @SerializedName("netHabitableSurface") val netHabitableSurface: Int? = null,
    @SerializedName("habitableUnitCount") val habitableUnitCount: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Fields are written in constructor order; for example, roomCount 3 with the rest null writes
     * 1, 3, 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (roomCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roomCount)
        }
        if (fireplace == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fireplace.writeToParcel(dest, flags)
        }
        if (netHabitableSurface == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(netHabitableSurface)
        }
        if (habitableUnitCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(habitableUnitCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<LivingDescription> {
        override fun createFromParcel(parcel: Parcel): LivingDescription {
            return LivingDescription(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Fireplace reads its own fields from the same parcel position, so it must
                    // consume exactly what its writeToParcel wrote, or every later read shifts.
                    Fireplace.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
            )
        }

        /**
         * Parcel uses this when reading typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<LivingDescription?> {
            return arrayOfNulls(size)
        }
    }
}
