/*
 * Holds a nullable count and a nullable list of ages from JSON and makes them Parcelable. Both
 * fields use a presence flag; the list adds its size before its elements so createFromParcel knows
 * how many ints to read back.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Annuitants (

    @Expose
    @SerializedName("count")
    val count: Int? = null,

    @Expose
    @SerializedName("ages")
    val ages: List<Int>? = null

):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val count = count
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        val ages = ages
        // ages = [65, 70] writes 1, 2, 65, 70; an empty list writes 1, 0 and comes back as an
        // empty list, while null writes only 0.
        if (ages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ages.size)
            for (key in ages) {
                dest.writeInt(key)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Annuitants> = object : Parcelable.Creator<Annuitants> {
            override fun createFromParcel(parcel: Parcel): Annuitants {
                return Annuitants(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        // The size read here both presizes the ArrayList and bounds the loop, so
                        // it must come right after the flag.
                        parcel.readInt().let { num ->
                            ArrayList<Int>(num).apply {
                                for (i in 0 until num)
                                    add(parcel.readInt())
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Annuitants?> {
                return arrayOfNulls(size)
            }
        }
    }
}
