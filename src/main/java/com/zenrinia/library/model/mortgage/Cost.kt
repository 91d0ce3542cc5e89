/*
 * Holds two optional cost amounts, registration rights and notary fees, parsed from JSON. For a
 * Parcel, each amount is written as a flag followed by its double, and the creator reads them in
 * the same order.
 */
package com.zenrinia.library.model.mortgage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cost (
    @SerializedName("registrationRights") val registrationRights: Double? = null,
    @SerializedName("notaryAndFees") val notaryAndFees: Double? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null Double cannot be written as a primitive, so 0 stands for null and 1 precedes the
        // value. For example, 1500.0 and null write 1, 1500.0, 0.
        if (registrationRights != null) {
            dest.writeInt(1)
            dest.writeDouble(registrationRights)
        } else {
            dest.writeInt(0)
        }
        if (notaryAndFees != null) {
            dest.writeInt(1)
            dest.writeDouble(notaryAndFees)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cost> = CostCreator()
    }

    class CostCreator : Parcelable.Creator<Cost> {

        /**
         * Reads registrationRights first, then notaryAndFees. Swapping the two reads would put
         * each amount in the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): Cost = Cost(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<Cost?> = arrayOfNulls(size)

    }
}
