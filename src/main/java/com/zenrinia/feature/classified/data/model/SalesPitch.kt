/*
 * Holds sales pitch text in French, English and Dutch, under the JSON keys fr, en and nl, and
 * carries it through a Parcel. Each language is written in the order fr, en, nl as an int flag,
 * followed by a nested SalesPitchText when one is present.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalesPitch(
    @SerializedName("fr") val fr: SalesPitchText?,
    @SerializedName("en") val en: SalesPitchText?,
    @SerializedName("nl") val nl: SalesPitchText?
) : Parcelable {
    constructor() : this(null, null, null)

    /**
     * The order here must match createFromParcel. All three fields share one type, so swapping two
     * languages would not fail but would give each text to the wrong language on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fr.writeToParcel(parcel, flags)
        }
        if (en == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            en.writeToParcel(parcel, flags)
        }
        if (nl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nl.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesPitch> = object : Parcelable.Creator<SalesPitch> {
            override fun createFromParcel(parcel: Parcel): SalesPitch = SalesPitch(
                if (parcel.readInt() == 0) null else SalesPitchText.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SalesPitchText.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) SalesPitchText.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<SalesPitch?> = arrayOfNulls(size)
        }
    }
}
