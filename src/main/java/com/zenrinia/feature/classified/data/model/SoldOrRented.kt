package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ofe

data class SoldOrRented(
    @ofe("date") val date: String?,
    @ofe("isSoldOrRented") val isSoldOrRented: Boolean?,
    @ofe("isStatusSoldOrRentedDisplayed") val isStatusSoldOrRentedDisplayed: Boolean?,
    @ofe("label") val label: String?,
    @ofe("price") val price: Double?
) : Parcelable {
    constructor() : this(null, null, null, null, null)

    /**
     * date and label use writeString and need no flag; the two Booleans and price each get a 0/1
     * presence flag, and the Booleans are then stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        if (isSoldOrRented == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
            // Reads follow the write order exactly: date, isSoldOrRented,
            // isStatusSoldOrRentedDisplayed, label, price. For each Boolean the first int is the
            // flag and the second the value, so 1, 1 gives true.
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
