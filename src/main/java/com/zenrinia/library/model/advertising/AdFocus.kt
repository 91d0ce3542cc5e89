/*
 * Ad subtype that carries one public Classified. Two AdFocus instances are equal, and hash alike,
 * exactly when their classified values are equal, and the hash is 0 when it is null.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Classified
import com.google.gson.annotations.SerializedName

class AdFocus(
    @SerializedName("classified") val classified: Classified?
) : Ad() {
    constructor() : this(null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdFocus) return false

        if (classified != other.classified) return false

        return true
    }

    override fun hashCode(): Int {
        return classified?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AdFocus(classified=$classified)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(classified, flags)
    }

    companion object CREATOR : Parcelable.Creator<AdFocus> {
        override fun createFromParcel(parcel: Parcel): AdFocus {
            // Reads what writeToParcel wrote, which is only the classified via writeParcelable,
            // using this class's loader to find the Classified type. The inherited Ad fields are
            // not part of the parcel.
            val classified = parcel.readParcelable<Classified>(AdFocus::class.java.classLoader)

            return AdFocus(classified)
        }

        override fun newArray(size: Int): Array<AdFocus?> {
            return arrayOfNulls(size)
        }
    }
}
