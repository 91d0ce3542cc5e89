/*
 * Holds one language's pitch text and its AiStatus, parcelled as a string followed by a flagged
 * enum name.
 */
package com.zenrinia.feature.classified.data.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.AiStatus
import com.google.gson.annotations.SerializedName

data class SalesPitchText(
    @SerializedName("text") val text: String?,
    @SerializedName("isAiGeneratedOrModified") val isAiGeneratedOrModified: AiStatus?
) : Parcelable {
    constructor() : this(null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores null itself, so text needs no separate presence flag.
        parcel.writeString(text)
        if (isAiGeneratedOrModified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, not by ordinal, so reordering the AiStatus constants
            // does not change what is read back.
            parcel.writeString(isAiGeneratedOrModified.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesPitchText> = object : Parcelable.Creator<SalesPitchText> {
            override fun createFromParcel(parcel: Parcel): SalesPitchText = SalesPitchText(
                parcel.readString(),
                if (parcel.readInt() == 0) null else AiStatus.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<SalesPitchText?> = arrayOfNulls(size)
        }
    }
}
