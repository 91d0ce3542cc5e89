/*
 * Carries an optional office surface and an optional existence flag, both filled by Gson and
 * passed through Parcels. Each field is written as a presence int followed by its value, and
 * CREATOR reads them in that same order to rebuild the object.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Office(

    @SerializedName("surface")
    var surface: Int? = null,
    @SerializedName("exists")
    var isExists: Boolean? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        surface?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run{
            parcel.writeInt(0)
        }

        isExists?.let{
            parcel.writeInt(1)
            // The Boolean is stored as an int, so a present false becomes 1 then 0, and a present
            // true becomes 1 then 1.
            parcel.writeInt(if(it) 1 else 0)
        } ?: run{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Office> {
        override fun createFromParcel(parcel: Parcel): Office {

            val officeSurface: Int?
            val officeExists: Boolean?

            if(parcel.readInt() == 0){
                officeSurface = null
            }else{
                officeSurface = parcel.readInt()
            }

            if(parcel.readInt() == 0){
                officeExists = null
            }else{
                // Any nonzero stored int reads back as true.
                officeExists = parcel.readInt() != 0
            }

            return Office(officeSurface, officeExists )
        }

        override fun newArray(size: Int): Array<Office?> {
            return arrayOfNulls(size)
        }
    }
}
