/*
 * Wraps an optional list of integer customer ids that Gson fills from JSON and that can be passed
 * through an Android Parcel.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class To(
    @field:SerializedName("customerIds")
    val customerIds: List<Int>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<To> {
        /**
         * Reads the presence flag first: for ids [4, 9] the parcel holds 1, 2, 4, 9, while a null
         * list holds only 0.
         */
        override fun createFromParcel(parcel: Parcel): To =
            To(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<To?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag keeps null and empty apart, so an empty list is written as 1, 0 and is read
        // back empty.
        if (customerIds == null) parcel.writeInt(0) else with(parcel) {
            writeInt(1)
            writeInt(customerIds.size)
            customerIds.forEach { writeInt(it) }
        }
    }
}
