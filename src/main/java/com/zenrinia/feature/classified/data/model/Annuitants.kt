/*
 * Parcels an optional count and an optional list of ages. Each is guarded by a 0/1 presence flag,
 * which the creator checks before reading the value.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/***
 * Data of the annuitants
 * @property count the number of annuitants
 * @property ages the ages of the annuitants
 */
data class Annuitants(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("ages") val ages: List<Int>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count)
            }
            // The list is written as flag, size, then every element: ages=[70, 68] gives
            // 1,2,70,68, while null gives just 0.
            if (ages == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ages.size)
                for (age in ages) {
                    writeInt(age)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Annuitants> = AnnuitantsCreator()
    }

    class AnnuitantsCreator : Parcelable.Creator<Annuitants> {
        override fun createFromParcel(parcel: Parcel): Annuitants = Annuitants(
            count = if (parcel.readInt() == 0) null else parcel.readInt(),
            ages = if (parcel.readInt() == 0) null else {
                // The size read here presizes the ArrayList and drives repeat. An empty list is
                // written as 1,0 and comes back as an empty list, not null.
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    repeat(size) { add(parcel.readInt()) }
                }
            }
        )

        override fun newArray(size: Int): Array<Annuitants?> = arrayOfNulls(size)
    }
}
