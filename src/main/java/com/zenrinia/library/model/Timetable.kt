/*
 * Pairs an optional day of the week with a list of opening hours, which Gson parses from JSON, and
 * makes the pair Parcelable. The enum travels as its constant name, and the list travels as a
 * counted run of OpeningHour records.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrinia.library.model.enums.DaysOfTheWeek

public data class Timetable(
        @SerializedName("dayOfTheWeek")
        public var dayOfTheWeek: DaysOfTheWeek? = null,

        @SerializedName("openingHours")
        public var openingHours: List<OpeningHour>? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * A day is written as flag 1 followed by its enum name. The list is written as a flag, its
     * size, then each OpeningHour in order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val dayOfTheWeek = this@Timetable.dayOfTheWeek
        if (dayOfTheWeek == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(dayOfTheWeek.name)
        }
        val openingHours = this@Timetable.openingHours
        if (openingHours == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(openingHours.size)
            openingHours.forEach{it.writeToParcel(this, flags)}
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<Timetable> = object :
                Parcelable.Creator<Timetable> {
            // valueOf turns the stored name back into a constant and throws
            // IllegalArgumentException for a name DaysOfTheWeek lacks. The !! relies on flag 1
            // meaning a name string follows.
            override fun createFromParcel(source: Parcel): Timetable = Timetable(
                    if (source.readInt() == 0) null else DaysOfTheWeek.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else ArrayList<OpeningHour>().apply { for(i in 0 until source.readInt()) { add(OpeningHour.CREATOR.createFromParcel(source)) } }
            )
            override fun newArray(size: Int): Array<Timetable?> = arrayOfNulls(size)
        }
    }
}
