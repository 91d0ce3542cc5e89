/*
 * Holds several optional ordering scores plus a date string, populated by Gson and copied through
 * Parcels. Each numeric field is written as a presence int followed by its value, and the date is
 * written as a nullable string. CREATOR reads them back in the same sequence: adQuality, date,
 * default, price, priceSqm.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderingScores(

    @SerializedName("adQuality")
    var adQuality: Double? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("default")
    var default: Int? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("priceSqm")
    var priceSqm: Double? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adQuality?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run{
            parcel.writeInt(0)
        }

        // The date needs no marker because writeString records null itself.
        parcel.writeString(date)

        // default is an Int, so it is written with writeInt rather than writeDouble, and the
        // reader must use the same width.
        default?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run{
            parcel.writeInt(0)
        }

        price?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run{
            parcel.writeInt(0)
        }

        priceSqm?.let{
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderingScores> {
        override fun createFromParcel(parcel: Parcel): OrderingScores {
            // Example: with adQuality null and the rest set, the Parcel holds 0, the date string,
            // 1 and an int, 1 and a double, then 1 and a double. Reading any marker out of order
            // would shift every later value.
            val adQuality: Double?
            val date: String?
            val default: Int?
            val price: Double?
            val priceSqm: Double?

            if(parcel.readInt() == 0){
                adQuality = null
            }else{
                adQuality = parcel.readDouble()
            }

            date = parcel.readString()

            if(parcel.readInt() == 0){
                default = null
            }else{
                default = parcel.readInt()
            }

            if(parcel.readInt() == 0){
                price = null
            }else{
                price = parcel.readDouble()
            }

            if(parcel.readInt() == 0){
                priceSqm = null
            }else{
                priceSqm = parcel.readDouble()
            }

            return OrderingScores(adQuality, date, default, price, priceSqm)
        }

        override fun newArray(size: Int): Array<OrderingScores?> {
            return arrayOfNulls(size)
        }
    }
}
