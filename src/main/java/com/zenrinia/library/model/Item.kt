/*
 * Describes a picture entry by modification date, orientation and relative URL, filled from JSON
 * through Gson and passed between components as a Parcelable. writeToParcel and createFromParcel
 * must stay in step: the date is a nullable string, the orientation goes as its enum constant name
 * behind a 0/1 presence int, and the URL object is written inline behind its own flag.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenrinia.library.model.enums.PictureOrientation

data class Item(
        @SerializedName("lastModificationDate")
        private val lastModificationDate: String? = null,
        @SerializedName("orientation")
        val orientation: PictureOrientation? = null,
        @SerializedName("relativeUrl")
        val relativeUrl: RelativeUrl? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lastModificationDate)
        if (orientation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by constant name rather than ordinal; on reading, valueOf throws
            // IllegalArgumentException if the name matches no PictureOrientation constant.
            out.writeString(orientation.name)
        }
        if (relativeUrl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline with no class name header, so the reader must call
            // RelativeUrl.CREATOR on the same parcel instead of readParcelable.
            relativeUrl.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PictureOrientation.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else RelativeUrl.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
