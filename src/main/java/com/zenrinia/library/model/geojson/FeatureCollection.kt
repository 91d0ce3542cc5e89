/*
 * Holds a type string and a list of Shape features, read by Gson and flattened into a Parcel. The
 * layout is the type, then a count, then each feature's record in list order.
 */
package com.zenrinia.library.model.geojson

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeatureCollection(
    @SerializedName("type") val type: String?,
    @SerializedName("features") val features: ArrayList<Shape>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)

        // The count tells the reader how many records follow. Features carry no presence flag, so
        // the list must hold no nulls.
        dest.writeInt(features.size)
        features.forEach {
            it.writeToParcel(dest, flags)
        }
    }
    @Suppress("UNUSED")
    companion object CREATOR : Parcelable.Creator<FeatureCollection> {

        override fun createFromParcel(source: Parcel): FeatureCollection {
            val type = source.readString()

            val featuresCount = source.readInt()
            val features = ArrayList<Shape>(featuresCount)
            for (i in 0 until featuresCount) {
                features.add(Shape.CREATOR.createFromParcel(source))
            }
            return FeatureCollection(type, features)
        }

        override fun newArray(size: Int) = arrayOfNulls<FeatureCollection?>(size)
    }
}
