/*
 * Carries a room count, a fireplace, a net habitable surface and a habitable unit count, mapped
 * from JSON by Gson and passed between Android components as a Parcelable. Each field goes into
 * the parcel as an int presence marker, 1 or 0, followed by its value only when present, and the
 * nested Fireplace writes its own fields inline. The Parcel constructor reads in the same order
 * that writeToParcel writes, so both must change together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LivingDescription(
    /**
     *  Corresponds to the room count.
     */
    @SerializedName("roomCount")
    var roomCount: Int? = null,

    /**
     * Indicates if the property has a fireplace or not.
     */
    @SerializedName("fireplace")
    var fireplace: Fireplace? = null,

    /**
     * The surface of the net habitable living area.
     */
    @SerializedName("netHabitableSurface")
    var netHabitableSurface: Int? = null,

    /**
     * The number of habitable units.
     */
    @SerializedName("habitableUnitCount")
    var habitableUnitCount: Int? = null
) : Parcelable {
    /**
     * A zero marker gives null and reads nothing more. For example, roomCount = 3 with the rest
     * null arrives as the ints 1, 3, 0, 0, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Fireplace.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        roomCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        fireplace?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        netHabitableSurface?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        habitableUnitCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivingDescription) return false

        if (roomCount != other.roomCount) return false
        if (fireplace != other.fireplace) return false
        if (netHabitableSurface != other.netHabitableSurface) return false
        if (habitableUnitCount != other.habitableUnitCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Int fields add their own value as their hash, and nulls add 0. With roomCount = 3 and
        // the rest null, the result is 3·31·31·31 = 89373.
        var result = roomCount ?: 0
        result = 31 * result + (fireplace?.hashCode() ?: 0)
        result = 31 * result + (netHabitableSurface ?: 0)
        result = 31 * result + (habitableUnitCount ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LivingDescription> {
            override fun createFromParcel(parcel: Parcel): LivingDescription {
                return LivingDescription(parcel)
            }

            override fun newArray(size: Int): Array<LivingDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
