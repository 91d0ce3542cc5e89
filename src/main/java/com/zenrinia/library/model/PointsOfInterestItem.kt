/*
 * Pairs a private distance with a private type string and parcels them as one int followed by a
 * nullable string. Distance needs no presence flag because it is a non-null Int that defaults to
 * 0.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointsOfInterestItem(
        @SerializedName("distance") private val distance: Int = 0,
        @SerializedName("type") private val type: String? = null


) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The creator depends on this order: the int first, then the string.
        parcel.writeInt(this.distance) /* kotlin.Int */
        parcel.writeString(this.type) /* kotlin.String? */
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointsOfInterestItem> = PointsOfInterestItemCreator()
    }

    class PointsOfInterestItemCreator : Parcelable.Creator<PointsOfInterestItem> {
        override fun createFromParcel(parcel: Parcel): PointsOfInterestItem {
            // readString may return null, which fits the nullable type parameter.
            return PointsOfInterestItem(
                    parcel.readInt(), /* kotlin.Int */
                    parcel.readString() /* kotlin.String? */
            )
        }

        override fun newArray(size: Int): Array<PointsOfInterestItem?> {
            return arrayOfNulls(size)
        }
    }

}
