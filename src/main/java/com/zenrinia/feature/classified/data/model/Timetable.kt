/*
 * Pairs a DaysOfTheWeek value with a list of OpeningHour entries, mapped from JSON by Gson and
 * carried across Parcels. writeToParcel emits dayOfTheWeek then openingHours, each behind an int
 * marker with 0 for null. ParcelFactory reads them back in the same order. equals and hashCode use
 * both fields, so two timetables match when the day and the hours list are equal.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ListParcelReader
import unnamed.ListParcelWriter
import com.zenrinia.library.model.enums.DaysOfTheWeek

class Timetable(
    @SerializedName("dayOfTheWeek")
    val dayOfTheWeek: DaysOfTheWeek?,

    @SerializedName("openingHours")
    val openingHours: List<OpeningHour>?
) : Parcelable {
    constructor() : this(null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Timetable) return false

        if (dayOfTheWeek != other.dayOfTheWeek) return false
        if (openingHours != other.openingHours) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dayOfTheWeek?.hashCode() ?: 0
        result = 31 * result + (openingHours?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Timetable(dayOfTheWeek=$dayOfTheWeek, openingHours=$openingHours)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Enums travel by name, so renaming a DaysOfTheWeek constant breaks parcels read across
            // that change.
            if (dayOfTheWeek == null) writeInt(0)
            else {
                writeInt(1)
                writeString(dayOfTheWeek.name)
            }
            if(openingHours == null) writeInt(0)
            else ListParcelWriter.writeHeader(parcel, 1, openingHours).let {
                while (it.hasNext()) (it.next() as OpeningHour).writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timetable> = ParcelFactory()
    }

    class ParcelFactory : Parcelable.Creator<Timetable> {

        override fun createFromParcel(parcel: Parcel): Timetable {
            // A marker other than 0 makes the name string mandatory: a null string fails at !!,
            // and an unknown name makes valueOf throw IllegalArgumentException.
            val dayOfTheWeek = if (parcel.readInt() == 0) null else DaysOfTheWeek.valueOf(parcel.readString()!!)
            val openingHours = if(parcel.readInt() == 0) null else arrayListOf<OpeningHour>().apply {
                val size = parcel.readInt()
                var index = 0
                // Mirrors the writer's header: it keeps calling readItem with OpeningHour.CREATOR
                // until the returned index equals size, so a size of 0 yields an empty list
                // without reading further.
                while (index != size) index = ListParcelReader.readItem(OpeningHour.CREATOR, parcel, this, index, 1)
            }

            return Timetable(dayOfTheWeek, openingHours)
        }

        override fun newArray(size: Int): Array<Timetable?> = arrayOfNulls(size)
    }
}
