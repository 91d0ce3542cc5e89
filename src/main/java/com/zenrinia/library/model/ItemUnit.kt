/*
 * Carries one property unit's data, filled by Gson from the JSON keys named in each
 * SerializedName, and can be passed between Android components as a Parcelable. writeToParcel
 * writes every field in a fixed order, each as an int flag (0 for null, 1 for present) followed by
 * the value when present, with enums written by their constant name. Creator.createFromParcel
 * reads the same sequence back, so both methods must list the fields in the same order and with
 * the same types.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.zenrinia.library.model.enums.Mnemonic
import com.zenrinia.library.model.enums.RealEstateProjectPhase
import com.zenrinia.library.model.enums.SaleStatus
import com.zenrinia.library.model.enums.TransactionSubtypes

import com.google.gson.annotations.SerializedName

/**
 * Property units
 */
data class ItemUnit(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("bedroomCount") val bedroomCount: Int? = null,
    @SerializedName("floor") val floor: Int? = null,
    @SerializedName("mnemonic") val mnemonic: Mnemonic? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("realEstateProjectPhase") val realEstateProjectPhase: RealEstateProjectPhase? = null,
    @SerializedName("surface") val surface: Int? = null,
    @SerializedName("saleStatus") val saleStatus: SaleStatus? = null,
    @SerializedName("subtype") val subtype: TransactionSubtypes? = null
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcel has no nullable Int or Double, so each value is preceded by a presence flag; for
     * example id = 5 and bedroomCount = null write 1, 5, 0 and then continue with floor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (bedroomCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(bedroomCount)
        }
        if (floor == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(floor)
        }
        // Enums travel as their name strings, and the reader's valueOf throws
        // IllegalArgumentException if that name is not a constant of the enum.
        if (mnemonic == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(mnemonic.name)
        }
        if (price == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        if (realEstateProjectPhase == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(realEstateProjectPhase.name)
        }
        if (surface == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(surface)
        }
        if (saleStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(saleStatus.name)
        }
        if (subtype == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(subtype.name)
        }
    }

    companion object { @JvmField val CREATOR = Creator() }

    class Creator : Parcelable.Creator<ItemUnit> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so each flag is read
         * just before its value; moving any line here would misalign the whole stream.
         */
        override fun createFromParcel(parcel: Parcel) = ItemUnit(
            id = if (parcel.readInt() == 0) null else parcel.readInt(),
            bedroomCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            floor = if (parcel.readInt() == 0) null else parcel.readInt(),
            mnemonic = if (parcel.readInt() == 0) null else Mnemonic.valueOf(parcel.readString()!!),
            price = if (parcel.readInt() == 0) null else parcel.readDouble(),
            realEstateProjectPhase = if (parcel.readInt() == 0) null else RealEstateProjectPhase.valueOf(parcel.readString()!!),
            surface = if (parcel.readInt() == 0) null else parcel.readInt(),
            saleStatus = if (parcel.readInt() == 0) null else SaleStatus.valueOf(parcel.readString()!!),
            subtype = if (parcel.readInt() == 0) null else TransactionSubtypes.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<ItemUnit?> = arrayOfNulls(size)
    }
}
