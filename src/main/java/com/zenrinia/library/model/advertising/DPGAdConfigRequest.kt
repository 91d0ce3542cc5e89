/*
 * Describes a request for ad configuration, with fields named for JSON through Gson annotations,
 * and moves it across a Parcel. writeToParcel writes the five plain fields in declaration order
 * and then the optional Housing. The creator reads them back in that same order, so reordering
 * either side corrupts every later field.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DPGAdConfigRequest(@SerializedName("contentUrl") val contentUrl: String,
                              @SerializedName("adSlots") val adSlots: List<String>,
                              @SerializedName("navigation") val navigation: List<String>,
                              @SerializedName("pageType") val pageType: String,
                              @SerializedName("lang") val lang: String,
                              @SerializedName("housing") val housing: Housing?) : Parcelable {

    /**
     * Yields empty strings, empty lists and no housing.
     */
    constructor() : this("", emptyList(), emptyList(), "", "", null)

    class DPGAdConfigRequestCreator : Parcelable.Creator<DPGAdConfigRequest> {

        override fun createFromParcel(parcel: Parcel): DPGAdConfigRequest {
            return DPGAdConfigRequest(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.run { Housing.CREATOR.createFromParcel(this) }
                    })
        }

        override fun newArray(size: Int): Array<DPGAdConfigRequest?> = arrayOfNulls(size)

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentUrl)
        parcel.writeStringList(adSlots)
        parcel.writeStringList(navigation)
        parcel.writeString(pageType)
        parcel.writeString(lang)

        // run returns the Unit from writeToParcel, which is non-null, so the elvis branch writes
        // the 0 flag only when housing is null.
        housing?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DPGAdConfigRequest> = DPGAdConfigRequestCreator()
    }
}
