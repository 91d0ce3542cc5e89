/*
 * Holds a listing's sold or rented state: a date, whether the listing is sold or rented, whether
 * that status is displayed, a label and a price. The strings go into the parcel directly, while
 * the two Booleans and the price each get an int presence flag first.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SoldOrRented(
    @SerializedName("date") val date: String?,
    @SerializedName("isSoldOrRented") val isSoldOrRented: Boolean?,
    @SerializedName("isStatusSoldOrRentedDisplayed") val isStatusSoldOrRentedDisplayed: Boolean?,
    @SerializedName("label") val label: String?,
    @SerializedName("price") val price: Double?
) : Parcelable {
    constructor() : this(null, null, null, null, null)

    /**
     * The write order is date, isSoldOrRented, isStatusSoldOrRentedDisplayed, label, price, and
     * createFromParcel must follow it exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        if (isSoldOrRented == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as two ints, so an isSoldOrRented of false writes 1, 0 while
            // null writes only 0.
            parcel.writeInt(if (isSoldOrRented) 1 else 0)
        }
        if (isStatusSoldOrRentedDisplayed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isStatusSoldOrRentedDisplayed) 1 else 0)
        }
        parcel.writeString(label)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoldOrRented> = object : Parcelable.Creator<SoldOrRented> {
            override fun createFromParcel(parcel: Parcel): SoldOrRented = SoldOrRented(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<SoldOrRented?> = arrayOfNulls(size)
        }
    }
}
