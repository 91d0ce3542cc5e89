/*
 * Holds three optional yes/no building features and parcels each one as up to two ints, so null,
 * true and false stay distinct. The creator reads them back positionally in constructor order.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonEquipment(
    @field:SerializedName("hasCaretakerOrConcierge")
    val hasCaretakerOrConcierge: Boolean? = null,
    @field:SerializedName("hasDisabledAccess")
    val hasDisabledAccess: Boolean? = null,
    @field:SerializedName("hasLift")
    val hasLift: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * hasLift = false writes 1 then 0, true writes 1 then 1, and null writes a single 0 with no
     * value int after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        hasCaretakerOrConcierge?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        hasDisabledAccess?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        hasLift?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
    }

    class CommonEquipmentCreator : Parcelable.Creator<CommonEquipment> {
        override fun createFromParcel(parcel: Parcel): CommonEquipment {
            // Each argument reads its marker and, only when that is nonzero, a second int. Kotlin
            // evaluates arguments left to right, which keeps the reads in field order.
            return CommonEquipment(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<CommonEquipment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonEquipment> = CommonEquipmentCreator()
    }
}
