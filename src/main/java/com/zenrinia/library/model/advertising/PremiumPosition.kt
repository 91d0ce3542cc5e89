/*
 * Wraps a single Classified as an Ad, mapped from the JSON key classified, and parcels it as one
 * Parcelable.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.Classified
import com.google.gson.annotations.SerializedName

data class PremiumPosition(@SerializedName("classified") var classified: Classified) : Ad() {

    class PremiumPositionCreator : Parcelable.Creator<PremiumPosition> {

        override fun createFromParcel(parcel: Parcel): PremiumPosition {
            // Reads the item with this class's class loader; the !! makes a null entry throw,
            // since classified cannot be null.
            return PremiumPosition(parcel.readParcelable<Classified>(PremiumPosition::class.java.classLoader)!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<PremiumPosition>(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(classified, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PremiumPositionCreator()
    }
}
